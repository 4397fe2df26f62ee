/*
 * Checks that MineRepository's logout clears the stored session, the cached user row and the saved
 * master password, while the user's OTP rows stay in the database. The test seeds each of these
 * stores for "u5" on an in-memory Room database. It then wires the repositories with a Retrofit
 * client at a local address, calls logout, and reads every store back.
 */
package com.dravaza.ai.repository

import android.app.Application
import androidx.room.Room
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.security.MasterPasswordSecureStorage
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In-memory, so each test starts with empty tables and nothing persists once close runs.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun logoutForgetsSessionProfileAndMasterPasswordButKeepsTheCodes() = runBlocking {
        val prefs = UserPreferences(context)
        val storage = MasterPasswordSecureStorage(context)
        prefs.saveLoginSession("u5", "erin", "t")
        // The password is stored under the user id, so hasPassword("u5") below shows whether
        // logout removed it.
        storage.savePassword("u5", "abcd1234")
        db.userDao().insertUser(UserEntity(id = "u5", username = "erin"))
        db.otpAccountDao().insert(OtpAccountEntity(ownerUserId = "u5", appName = "GitHub", account = "e", secret = "JBSWY3DP"))
        // Log-out is local only: no server call is made.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build().create(ApiService::class.java)
        val backup = BackupRepository(api, db.otpAccountDao(), prefs, storage, Gson())

        // logout runs inside runBlocking, so all of its effects are finished before the assertions
        // read the stores.
        MineRepository(api, db.userDao(), prefs, backup, NetworkInterceptor(context, prefs)).logout()

        assertFalse(prefs.isLoggedIn())
        assertNull(prefs.getCurrentUserId())
        assertNull(db.userDao().getUserById("u5"))
        assertFalse(storage.hasPassword("u5"))
        // The code row still belongs to "u5": logout neither deletes OTP rows nor moves them to
        // the guest owner.
        assertEquals(1, db.otpAccountDao().getAllByOwner("u5").size)
    }
}
