/*
 * Runs BackupRepository over a StubSession's network stack, an in-memory Room database, and the
 * app's UserPreferences and MasterPasswordSecureStorage. signIn logs in by email code and stores
 * that session, and it runs before any backup call so requests carry the token and rows belong to
 * that user id. The tests check that a wrong master password on restore or change returns the
 * E5003 message and leaves local codes and the stored password untouched. They also check that a
 * password change re-encrypts the cloud copy, so only the new password restores it.
 */
package com.dravaza.ai.repository

import android.app.Application
import androidx.room.Room
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.StubSession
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupPasswordRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and database,
     * both closed in close.
     */
    private val session = StubSession(context)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.otpAccountDao()
    private val prefs = UserPreferences(context)
    private val storage = MasterPasswordSecureStorage(context)
    private val backup = BackupRepository(session.api, dao, prefs, storage, Gson())

    @After
    fun close() {
        db.close()
        session.stop()
    }

    private suspend fun signIn(): String {
        // Sets English so that LanguageManager.getString returns the same text the repository's
        // error messages are compared with.
        LanguageManager.init(context, "en")
        val login = session.logIn("carol@x.io")
        // clear() runs before the save, so the stored session holds only this login.
        prefs.clear()
        prefs.saveLoginSession(login.userId.toString(), "carol", login.token)
        return login.userId.toString()
    }

    private suspend fun add(owner: String, app: String) =
        dao.insert(OtpAccountEntity(ownerUserId = owner, appName = app, account = "carol@x.io", secret = "JBFHX9CSUMMI2IFV"))

    private suspend fun apps(owner: String) = dao.getAllByOwner(owner).map { it.appName }

    @Test
    fun wrongMasterPasswordOnRestoreOrChangeLeavesCodesAndPasswordAlone() = runBlocking {
        val uid = signIn()
        add(uid, "GitHub")
        // Enabling sets abcd1234 as the master password and backs up the single row present.
        assertTrue(backup.enableBackupWithNewPassword("abcd1234", "abcd1234") is ApiResult.Success)
        // Added after the backup, so this row exists only locally.
        add(uid, "Mail")

        val wrongPassword = LanguageManager.getString("E5003")
        assertEquals(wrongPassword, (backup.restoreBackup("abcd1235") as ApiResult.Error).message)
        // The failed restore leaves both local rows, including the one missing from the backup.
        assertEquals(listOf("GitHub", "Mail"), apps(uid))
        // A wrong current password is reported before the new one is even checked.
        assertEquals(wrongPassword, (backup.changeMasterPassword("abcd1235", "short", "other") as ApiResult.Error).message)
        // The old password still verifies, so the failed change stored nothing.
        assertTrue(storage.verifyPassword(uid, "abcd1234"))
    }

    @Test
    fun changedMasterPasswordReencryptsTheCloudBackup() = runBlocking {
        val uid = signIn()
        add(uid, "GitHub")
        backup.enableBackupWithNewPassword("abcd1234", "abcd1234")

        // With the right current password the change succeeds and storage now verifies the new
        // one.
        assertTrue(backup.changeMasterPassword("abcd1234", "wxyz5678", "wxyz5678") is ApiResult.Success)
        assertTrue(storage.verifyPassword(uid, "wxyz5678"))
        add(uid, "Mail")
        // The old password can no longer restore the cloud copy.
        assertTrue(backup.restoreBackup("abcd1234") is ApiResult.Error)
        assertTrue(backup.restoreBackup("wxyz5678") is ApiResult.Success)
        // The successful restore replaces local rows with the backup, so the row added after
        // enabling is gone.
        assertEquals(listOf("GitHub"), apps(uid))
    }
}
