/*
 * Exercises the backup settings from the launcher: cloud backup on and off, auto-backup and its
 * frequency, back up now, restore, and setting or changing the master password. Each test builds a
 * BackupScreens helper for its own email, so tests do not share server state. After acting on
 * toggles and rows, each test checks up to three places: the screen's texts, the server's status
 * and cloud apps read through the helper, and the local master-password storage. In the status,
 * frequency 0 goes with auto-backup off, 2 is what turning it on gives with no earlier frequency,
 * and 3 is monthly.
 */
package com.dravaza.ai.ui.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager.getString
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.widget.AuthToggleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Area 8 jobs, driven from the launcher by a signed-in user against the stand-in. */
@RunWith(RobolectricTestRunner::class)
// Real text metrics: a settings row shows its title only where the layout leaves it room.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackupJobsTest {

    private fun toggle(activity: Activity, id: Int) = activity.findViewById<AuthToggleView>(id)

    /**
     * Searches the whole window and waits, because the screens fill in their texts after loading.
     */
    private fun showsText(activity: Activity, text: String) =
        AppDriver.waitUntil { text in AppDriver.visibleTexts(activity.window.decorView) }

    @Test
    fun J8_1_backupSettingsOverview() {
        val user = BackupScreens("j81@x.io")
        // Status and frequency are set at the server before any screen opens, so the screens show
        // server state, not anything done on them.
        user.api("backup/changestatus", "{\"status\":1}")
        user.api("backup/setfrequency", "{\"frequency\":3}")
        val backup = user.backupScreen()
        // The monthly subtitle is expected on the third screen the helper opened.
        showsText(user.opened[2].get(), getString("account_security.backup_sub_monthly"))
        // On at the server but no master password on this device: shown off, without its settings.
        AppDriver.waitUntil { backup.findViewById<TextView>(R.id.tvStatusTitle).text == getString("backup_restore.status_enabled") }
        assertFalse(toggle(backup, R.id.switchBackupFunction).isChecked)
        assertFalse(backup.findViewById<View>(R.id.rowFrequency).isShown)

        // Saving the password locally and then pausing and resuming the last screen makes it load
        // again; only now do the switch and auto-backup follow the server's on status.
        user.storage.savePassword(user.uid, user.password)
        user.opened.last().pause().resume()
        AppDriver.waitUntil { toggle(backup, R.id.switchBackupFunction).isChecked }
        assertTrue(toggle(backup, R.id.switchAutoBackup).isChecked)
        val top = user.texts(backup)
        for (key in listOf("backup_restore.status_enabled", "backup_restore.last_backup_none")) {
            assertTrue(top.toString(), getString(key) in top)
        }
        // The frequency row lies below the first screenful, so its text is read only after
        // scrolling to it.
        AppDriver.scrollTo(backup.findViewById(R.id.rowFrequency))
        val lower = user.texts(backup)
        assertTrue(lower.toString(), getString("backup_restore.frequency_monthly") in lower)
    }

    @Test
    fun J8_2_enableBackupSettingTheMasterPassword() {
        val user = BackupScreens("j82@x.io")
        // One local code, so the first upload must carry exactly "GitHub" and the count text must
        // read 1.
        val backup = user.backupScreen("GitHub")
        toggle(backup, R.id.switchBackupFunction).performClick()
        val set = user.follow<SetMasterPasswordActivity>(backup)
        user.type(set, R.id.etMasterPassword to user.password, R.id.etConfirmPassword to user.password)
        AppDriver.tap(set.findViewById(R.id.ivUnderstandCheck))
        AppDriver.tap(set.findViewById(R.id.btnEnableBackup))
        AppDriver.waitUntil { set.isFinishing }
        // Robolectric does not pass the result back on its own, so the finished screen's result
        // code is handed to the backup screen here, with no data intent.
        shadowOf(backup).receiveResult(shadowOf(backup).nextStartedActivityForResult.intent, shadowOf(set).resultCode, null)

        AppDriver.waitUntil { toggle(backup, R.id.switchBackupFunction).isChecked }
        assertEquals(1, user.status()["status"].asInt)
        // The cloud copy must decrypt under the new password to the one local app.
        assertEquals(listOf("GitHub"), user.cloudApps(user.password))
        assertTrue(user.storage.verifyPassword(user.uid, user.password))
        showsText(backup, getString("backup_restore.otp_count", 1))
    }

    @Test
    fun J8_3_disableBackup() {
        val user = BackupScreens("j83@x.io")
        // Frequency starts at 1, so the checks below show that turning backup off also resets
        // frequency to 0.
        user.api("backup/setfrequency", "{\"frequency\":1}")
        val backup = user.backupScreenOn()
        toggle(backup, R.id.switchBackupFunction).performClick()
        AppDriver.waitUntil { !backup.findViewById<View>(R.id.rowFrequency).isShown }
        assertEquals(0, user.status()["status"].asInt)
        assertEquals(0, user.status()["frequency"].asInt)
    }

    @Test
    fun J8_4_autoBackupOnOffAndFrequency() {
        val user = BackupScreens("j84@x.io")
        val backup = user.backupScreenOn()
        // On without an earlier frequency: weekly.
        toggle(backup, R.id.switchAutoBackup).performClick()
        AppDriver.waitUntil { user.status()["frequency"].asInt == 2 }
        backup.findViewById<View>(R.id.rowFrequency).performClick()
        // Choosing monthly in the sheet must send 3 to the server and update the row's value text.
        pick(backup, getString("backup_restore.frequency_monthly"))
        AppDriver.waitUntil { user.status()["frequency"].asInt == 3 }
        assertEquals(getString("backup_restore.frequency_monthly"), backup.findViewById<TextView>(R.id.tvFrequencyValue).text.toString())
        // Turning auto-backup off sets the frequency to 0 while backup itself stays on.
        toggle(backup, R.id.switchAutoBackup).performClick()
        AppDriver.waitUntil { user.status()["frequency"].asInt == 0 }
    }

    @Test
    fun J8_5_backUpNow() {
        val user = BackupScreens("j85@x.io")
        val backup = user.backupScreenOn("GitHub", "Bank")
        backup.findViewById<View>(R.id.btnSyncNow).performClick()
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == getString("backup_restore.sync_success") }
        // Both codes are expected in the cloud in their local order, and the server's otpCount
        // must match.
        assertEquals(listOf("GitHub", "Bank"), user.cloudApps(user.password))
        assertEquals(2, user.status()["otpCount"].asInt)
        showsText(backup, getString("backup_restore.otp_count", 2))
    }

    @Test
    fun J8_6_restoreFromTheCloud() {
        val user = BackupScreens("j86@x.io")
        val backup = user.backupScreenOn("GitHub")
        backup.findViewById<View>(R.id.btnSyncNow).performClick()
        AppDriver.waitUntil { user.status()["otpCount"].asInt == 1 }
        // A code added after the backup, on a device that no longer holds the master password.
        user.addAccount(user.home, "Bank")
        user.storage.removePassword(user.uid)

        // Restoring replaces the local list with the backup, so "Bank", added after the upload, is
        // gone; entering the password also stores it on this device again.
        val restore = user.restoreWith(backup, user.password)
        AppDriver.waitUntil { restore.isFinishing }
        assertEquals(listOf("GitHub"), user.storedApps())
        assertTrue(user.storage.verifyPassword(user.uid, user.password))
    }

    @Test
    fun J8_7_changeMasterPassword() {
        val user = BackupScreens("j87@x.io")
        val backup = user.backupScreenOn("GitHub")
        AppDriver.tapRow(backup.findViewById(R.id.rowChangeMasterPassword))
        val change = user.follow<ChangeMasterPasswordActivity>(backup)
        // The cloud copy must afterwards decrypt under the new password, so the change covers the
        // server's backup as well as local storage.
        user.type(change, R.id.etCurrentPassword to user.password, R.id.etNewPassword to "wxyz5678", R.id.etConfirmPassword to "wxyz5678")
        change.findViewById<View>(R.id.btnSubmit).performClick()
        AppDriver.waitUntil { change.isFinishing }
        assertEquals(listOf("GitHub"), user.cloudApps("wxyz5678"))
        assertTrue(user.storage.verifyPassword(user.uid, "wxyz5678"))
    }

    @Test
    fun setMasterPasswordScreenChecksMatchThenAcknowledgement() {
        val user = BackupScreens("setpw@x.io")
        val backup = user.backupScreen()
        // Without a local master password, "Change master password" leads to setting one.
        AppDriver.tapRow(backup.findViewById(R.id.rowChangeMasterPassword))
        val set = user.follow<SetMasterPasswordActivity>(backup)
        // The confirmation is one character longer, so the mismatch toast comes first; the
        // acknowledgement is checked only once the two entries agree, and neither failure stores a
        // password or turns backup on.
        user.type(set, R.id.etMasterPassword to user.password, R.id.etConfirmPassword to "abcd12345")
        set.findViewById<View>(R.id.btnEnableBackup).performClick()
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == getString("master_password.password_mismatch") }
        user.type(set, R.id.etConfirmPassword to user.password)
        set.findViewById<View>(R.id.btnEnableBackup).performClick()
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == getString("otp_backup.acknowledgement_required") }
        assertFalse(user.storage.hasPassword(user.uid))
        assertEquals(0, user.status()["status"].asInt)
    }

    @Test
    fun restoreWithoutACloudBackupShowsTheServersError() {
        val user = BackupScreens("nobackup@x.io")
        val backup = user.backupScreen("GitHub")
        // This user never uploaded, so the server's own message is shown as given, the local codes
        // stay, and the typed password is not kept.
        user.restoreWith(backup, user.password)
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "No backup" }
        assertEquals(listOf("GitHub"), user.storedApps())
        assertFalse(user.storage.hasPassword(user.uid))
    }

    /** Taps [label] in the frequency picker sheet. */
    private fun pick(activity: FragmentActivity, label: String) {
        // The sheet lives in its own dialog window, outside the activity's view tree, so its views
        // are searched there until the sheet is showing.
        val found = ArrayList<View>()
        AppDriver.waitUntil {
            val sheet = activity.supportFragmentManager.findFragmentByTag("backup_frequency") as? DialogFragment
            sheet?.dialog?.window?.decorView?.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        // The matching view is the label, so parents are walked up to the first one with a click
        // listener, which is taken to be the row.
        var row = found.first()
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }
}
