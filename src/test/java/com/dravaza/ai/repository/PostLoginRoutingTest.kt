/*
 * Checks the order in which GuestMergeRepository picks the screen after login. Guest merge comes
 * first, then the backup restore prompt, then home, and each step is passed once its per-user
 * preference flag is set. The test logs in on a StubSession, stores that session, and seeds one
 * guest row and one owned row. It then enables backup through the stub API so that a backup exists
 * to restore.
 */
package com.dravaza.ai.repository

import android.app.Application
import androidx.room.Room
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.StubSession
import com.dravaza.ai.security.MasterPasswordSecureStorage
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostLoginRoutingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val session = StubSession(context)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        db.close()
        // Stops the stub server after the database is closed, so no test leaves it running.
        session.stop()
    }

    @Test
    fun mergeThenRestorePromptThenHomeAsTheFlagsAreSet() = runBlocking {
        val dao = db.otpAccountDao()
        val prefs = UserPreferences(context)
        val login = session.logIn("dave@x.io")
        val uid = login.userId.toString()
        // Clears preferences left by earlier tests so that only this session's flags decide the
        // route.
        prefs.clear()
        prefs.saveLoginSession(uid, "dave", login.token)
        val backup = BackupRepository(session.api, dao, prefs, MasterPasswordSecureStorage(context), Gson())
        val routing = GuestMergeRepository(dao, backup, prefs)
        dao.insert(OtpAccountEntity(ownerUserId = "", appName = "Guest", account = "g", secret = "KRSXG5CTMVRXEZLU"))
        dao.insert(OtpAccountEntity(ownerUserId = uid, appName = "GitHub", account = "d", secret = "JBFHX9CSUMMI2IFV"))

        // A guest row exists and no flag is set yet, so the merge is offered.
        assertEquals(PostLoginDestination.MergeGuestData, routing.resolvePostLoginDestination())
        // The flag is keyed by uid and skips the merge even though the guest row is still there.
        prefs.setGuestMergeDontRemind(uid, true)
        assertEquals(PostLoginDestination.Home, routing.resolvePostLoginDestination())

        // Matching new passwords succeed, and the backup this creates makes the restore prompt the
        // next destination.
        assertEquals(ApiResult.Success(Unit), backup.enableBackupWithNewPassword("abcd1234", "abcd1234"))
        assertEquals(PostLoginDestination.RestoreBackup, routing.resolvePostLoginDestination())
        // Once the prompt is marked shown for uid, nothing is left to offer, so routing ends at
        // home.
        prefs.setRestoreBackupPromptShown(uid)
        assertEquals(PostLoginDestination.Home, routing.resolvePostLoginDestination())
    }
}
