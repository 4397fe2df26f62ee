/*
 * Checks that merging moves guest OTP rows (owner "") to the signed-in user "u1" and skips any
 * that match a row already kept. It builds an in-memory Room database, stores a session for "u1",
 * and gives the merge a BackupRepository whose Retrofit client points at a local address. The test
 * then asserts the merge count and reads back the rows of both owners.
 */
package com.dravaza.ai.repository

import android.app.Application
import androidx.room.Room
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.security.MasterPasswordSecureStorage
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestMergeRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAO calls inside runBlocking run on the test thread without
     * Room rejecting them.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun otp(owner: String, app: String, secret: String) =
        OtpAccountEntity(ownerUserId = owner, appName = app, account = "me@x.io", secret = secret)

    @Test
    fun guestAccountsMoveToTheSignedInUserWithoutDuplicates() = runBlocking {
        val dao = db.otpAccountDao()
        val prefs = UserPreferences(context)
        prefs.saveLoginSession("u1", "alice", "t")
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build().create(ApiService::class.java)
        val backup = BackupRepository(api, dao, prefs, MasterPasswordSecureStorage(context), Gson())
        dao.insert(otp("u1", "GitHub", "JBSWY3DPEHPK3PXP"))
        // Differs from u1's GitHub row only by padding around the name and by lowercase, spaced
        // secret text, so it is expected to count as a duplicate.
        dao.insert(otp("", " GitHub ", "jbsw y3dp ehpk 3pxp"))
        dao.insert(otp("", "Mail", "KRSXG5CTMVRXEZLU"))
        // The same Mail row twice: only one of them may reach u1.
        dao.insert(otp("", "Mail", "KRSXG5CTMVRXEZLU"))

        val merged = GuestMergeRepository(dao, backup, prefs).mergeAndClearGuestOtps()

        // Of the three guest rows, only the first Mail is new. The padded GitHub matches u1's row,
        // and the second Mail matches the first, so the count is 1.
        assertEquals(1, merged)
        // The name "GitHub" rather than " GitHub " shows that u1's own row is the one kept.
        assertEquals(listOf("GitHub", "Mail"), dao.getAllByOwner("u1").map { it.appName })
        assertTrue(dao.getAllByOwner("").isEmpty())
    }
}
