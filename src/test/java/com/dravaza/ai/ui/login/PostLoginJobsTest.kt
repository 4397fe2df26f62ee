/*
 * Drives what follows a login on a Robolectric device: setting a first PIN, merging codes a guest
 * left behind, being offered a cloud backup, and the order in which those screens appear. Each
 * test starts from cleared UserPreferences. It seeds state through a second Room connection to the
 * app's database file and through the server behind AppDriver, then follows each started activity
 * with AppDriver.follow. The assertions read back the same preferences and OTP table the app
 * writes, so seeding has to happen before the launcher or login screen opens.
 */
package com.dravaza.ai.ui.login

import android.view.View
import android.widget.EditText
import androidx.room.Room
import com.dravaza.ai.R
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BackupOtpAccountDto
import com.dravaza.ai.model.BackupPayloadCodec
import com.dravaza.ai.security.MasterPasswordHasher
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginScreens.loginByEmail
import com.dravaza.ai.ui.login.LoginScreens.openLogin
import com.dravaza.ai.ui.login.LoginScreens.text
import com.dravaza.ai.ui.mine.RestoreBackupActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Area 3 jobs: first PIN, guest-code merge, restore prompt, post-login routing. */
@RunWith(RobolectricTestRunner::class)
class PostLoginJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = UserPreferences(context)
    /** The app's own database file, as a second connection (what a guest left on this device). */
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "dravaza_ai.db").allowMainThreadQueries().build()
    private val dao = db.otpAccountDao()

    /**
     * Only the preferences are cleared, so each test starts with no current user; nothing shown
     * here empties the database file.
     */
    @Before
    fun guest() = runBlocking { prefs.clear() }

    /**
     * JUnit builds a new instance for every test, so each test opens its own second connection and
     * closes it here.
     */
    @After
    fun close() = db.close()

    /**
     * Rows with an empty ownerUserId are what these tests count as guest codes: the merge test
     * expects both to move to the user, and the routing test expects both to stay under "" after
     * skipping.
     */
    private fun guestCodes() = runBlocking {
        dao.insert(OtpAccountEntity(ownerUserId = "", appName = "Guest A", account = "g", secret = "KRSXG5CTMVRXEZLU"))
        dao.insert(OtpAccountEntity(ownerUserId = "", appName = "Guest B", account = "g", secret = "JBFHX9CSUMMI2IFV"))
    }

    /** A backup of two codes that this user made on another device, under [password]. */
    private fun cloudBackup(login: com.google.gson.JsonObject, password: String) {
        // Two DTOs, so the OtpCount part sent below is "2", and the restore test waits for that
        // number on its badge.
        val accounts = listOf(BackupOtpAccountDto("Bank", "me", "GEZDGNBVGY3TQOJQ", 1, 6, 1, 30, 0), BackupOtpAccountDto("Mail", "me", "JBFHX9CSUMMI2IFV", 1, 6, 1, 30, 0))
        // The key comes from the account's userId together with the password, so the restore
        // screen must be given the same password for this user.
        val payload = BackupPayloadCodec.encryptAccounts(accounts, MasterPasswordHasher.hash(login["userId"].asString, password), Gson())
        // Uses the multipart upload form, with the encrypted payload as a file part next to the
        // plain count.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("EncryptedDataFile", "backup.enc", payload.toByteArray().toRequestBody("application/octet-stream".toMediaType()))
            .addFormDataPart("OtpCount", "2").build()
        // The bearer token from the sign-in result ties the backup to that account.
        val request = Request.Builder().url(AppDriver.server!!.baseUrl() + "api/backup/upload").post(body)
            .header("Authorization", "Bearer " + login["token"].asString).build()
        // execute blocks until the response arrives, so the backup exists before the launcher is
        // opened.
        OkHttpClient().newCall(request).execute().close()
    }

    /**
     * Opening from the launcher lets routing choose the first screen; callers cast the result to
     * the screen they expect, so any other route fails with a ClassCastException.
     */
    private fun launcherOpens() = AppDriver.start()

    /**
     * No confirm tap follows in any test: the screens are expected to react once a full PIN has
     * been typed.
     */
    private fun typePin(screen: android.app.Activity, pin: String) = screen.findViewById<EditText>(R.id.etPinInput).setText(pin)

    @Test
    fun J3_1_firstPinAfterLogin() {
        val login = openLogin()
        loginByEmail(login, "nia@example.com")
        val pin = AppDriver.follow(login).get() as LoginPinActivity
        // The final assertion expects a stored length of 4, so the toggle must come before typing
        // the four digits.
        pin.findViewById<View>(R.id.tvTogglePinLength).performClick()
        typePin(pin, "2580")
        // Home opens and the user counts as logged in only after the second entry matches; until
        // then no session is stored, as the login tests show.
        val confirm = AppDriver.follow(pin).get() as ConfirmPinActivity
        typePin(confirm, "2580")
        assertTrue(AppDriver.follow(confirm).get() is HomeActivity)
        runBlocking {
            assertTrue(prefs.isLoggedIn())
            assertTrue(prefs.verifyPinForCurrentUser("2580"))
            assertEquals(4, prefs.getPinLengthForCurrentUser())
        }
    }

    @Test
    fun J3_2_mergeGuestCodes() {
        // The guest codes must exist before the launcher opens, or it would route straight home
        // instead of to the merge prompt.
        guestCodes()
        val uid = AppDriver.signIn("mia@example.com")["userId"].asString
        val merge = launcherOpens() as LoginMergeActivity
        // The message is filled with the count of guest codes, 2 here.
        AppDriver.waitUntil { text(merge, R.id.tvDescription) == String.format(LanguageManager.getString("guest_merge.message"), 2) }
        // Ticking the row sets the per-user flag that the last check reads back for this uid.
        AppDriver.tap(merge.findViewById(R.id.dontRemindRow))
        AppDriver.tap(merge.findViewById(R.id.btnMerge))
        assertTrue(AppDriver.follow(merge).get() is HomeActivity)
        assertEquals(String.format(LanguageManager.getString("guest_merge.merged_toast"), 2), ShadowToast.getTextOfLatestToast())
        runBlocking {
            // Not sorted: the merged rows are expected in the order they were inserted, and none
            // may remain under the empty owner.
            assertEquals(listOf("Guest A", "Guest B"), dao.getAllByOwner(uid).map { it.appName })
            assertTrue(dao.getAllByOwner("").isEmpty())
            assertTrue(prefs.isGuestMergeDontRemind(uid))
        }
    }

    @Test
    fun J3_3_restoreBackupPrompt() {
        // Signed in on this device without a PIN yet; the codes are in a backup from another device.
        val login = AppDriver.signIn("lee@example.com", pin = null)
        // Because no PIN is set, the launcher shows the PIN screen first, and the restore prompt
        // appears only after the PIN is confirmed.
        cloudBackup(login, "abcd1234")
        val pin = launcherOpens() as LoginPinActivity
        typePin(pin, "135790")
        val confirm = AppDriver.follow(pin).get()
        typePin(confirm, "135790")
        val restore = AppDriver.follow(confirm).get() as RestoreBackupActivity
        AppDriver.waitUntil { text(restore, R.id.tvOtpCountBadge) == "2" }
        restore.findViewById<EditText>(R.id.etMasterPassword).setText("abcd1234")
        AppDriver.tap(restore.findViewById(R.id.btnRestoreData))
        assertTrue(AppDriver.follow(restore).get() is HomeActivity)
        val uid = login["userId"].asString
        runBlocking {
            // Sorted, because the order of the restored rows is not part of what is checked.
            assertEquals(listOf("Bank", "Mail"), dao.getAllByOwner(uid).map { it.appName }.sorted())
            assertTrue(prefs.isRestoreBackupPromptShown(uid))
        }
    }

    @Test
    fun J3_4_postLoginRouting() {
        // A guest with codes logs in to an account that has a cloud backup and a PIN on this device.
        guestCodes()
        val earlier = AppDriver.signIn("ola@example.com")
        cloudBackup(earlier, "abcd1234")
        runBlocking { prefs.clear() }
        val login = openLogin()
        loginByEmail(login, "ola@example.com")
        // The order under test is the merge prompt, then the restore prompt, then Home; skipping
        // the merge still leads on to the restore prompt.
        val merge = AppDriver.follow(login).get() as LoginMergeActivity
        AppDriver.tap(merge.findViewById(R.id.dontRemindRow))
        AppDriver.tap(merge.findViewById(R.id.btnSkip))
        val restore = AppDriver.follow(merge).get() as RestoreBackupActivity
        // Backing out of the restore prompt still leads Home, with nothing restored.
        restore.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.follow(restore).get() is HomeActivity)
        // Skipping keeps the guest codes; with "don't remind" the next start goes straight home.
        assertEquals(2, runBlocking { dao.getAllByOwner("").size })
        assertTrue(launcherOpens() is HomeActivity)
    }

    @Test
    fun weakAndMismatchedPinsAreRejected() {
        AppDriver.signIn("kai@example.com", pin = null)
        val pin = launcherOpens() as LoginPinActivity
        // A sequential PIN must be refused on the spot: the rule toast appears, the field is
        // emptied, and no confirm screen starts.
        typePin(pin, "123456")
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == LanguageManager.getString("pin_rule.sequential") }
        assertEquals("", pin.findViewById<EditText>(R.id.etPinInput).text.toString())
        assertEquals(null, shadowOf(pin).peekNextStartedActivity())
        typePin(pin, "135790")
        val confirm = AppDriver.follow(pin).get()
        // One digit differs from the first entry, so setup fails and the user is left without a
        // PIN.
        typePin(confirm, "135791")
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == LanguageManager.getString("pin.mismatch_error") }
        assertEquals(null, shadowOf(confirm).peekNextStartedActivity())
        assertFalse(runBlocking { prefs.currentUserHasPin() })
    }
}
