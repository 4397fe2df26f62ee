package com.dravaza.ai.ui.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dravaza.ai.R
import com.dravaza.ai.di.DatabaseModule
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BackupPayloadCodec
import com.dravaza.ai.security.MasterPasswordHasher
import com.dravaza.ai.security.MasterPasswordSecureStorage
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.launcher.LauncherActivity
import com.dravaza.ai.ui.widget.AuthToggleView
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The Area 8 screens as a signed-in user reaches them, and what the stand-in and the device hold for that user. */
internal class BackupScreens(email: String) {
    val password = "abcd1234"
    private val app = RuntimeEnvironment.getApplication()
    val storage = MasterPasswordSecureStorage(app)
    /** Every activity this user opened, in order (the scheduled-backup job sends them all to the background). */
    val opened = mutableListOf<ActivityController<out Activity>>()
    val login: JsonObject = run {
        runBlocking { UserPreferences(app).clear() }
        AppDriver.signIn(email)
    }
    val uid: String = login["userId"].asString
    private val token = login["token"].asString

    fun api(path: String, body: String? = null) = AppDriver.call("api/$path", body, token)
    fun status(): JsonObject = api("backup/status").asJsonObject

    /** Backup already on for this user: the master password on this device and status 1 on the stand-in. */
    fun backupOn() {
        storage.savePassword(uid, password)
        api("backup/changestatus", "{\"status\":1}")
    }

    fun <A : Activity> follow(from: Activity): A {
        @Suppress("UNCHECKED_CAST")
        return AppDriver.follow(from).also { opened += it }.get() as A
    }

    fun start(): FragmentActivity =
        follow(AppDriver.launch(LauncherActivity::class.java).also { opened += it }.get())

    lateinit var home: FragmentActivity

    /** From the start: [apps] added through the app, then the backup screen. */
    fun backupScreen(vararg apps: String): BackupRestoreActivity {
        home = start()
        apps.forEach { addAccount(home, it) }
        return openBackup(home)
    }

    /** As [backupScreen], with backup on ([backupOn] first): the screen once it shows backup on. */
    fun backupScreenOn(vararg apps: String): BackupRestoreActivity {
        backupOn()
        return backupScreen(*apps).also { b -> AppDriver.waitUntil { b.findViewById<AuthToggleView>(R.id.switchBackupFunction).isChecked } }
    }

    /** Codes tab, then an account added there by hand. */
    fun addAccount(home: Activity, name: String) {
        home.findViewById<View>(R.id.navCodes).performClick()
        AppDriver.waitUntil { home.findViewById<View>(R.id.btnAddTop)?.isShown == true }
        opened += AppDriver.addByHand(home, name, "JBSWY3DPEHPK3PXP")
    }

    /** Profile tab → Account & security → Backup & restore. */
    fun openBackup(home: Activity): BackupRestoreActivity {
        home.findViewById<View>(R.id.navProfile).performClick()
        AppDriver.waitUntil { home.findViewById<View>(R.id.rowSecurity)?.isShown == true }
        AppDriver.tapRow(home.findViewById(R.id.rowSecurity))
        val security = follow<Activity>(home)
        AppDriver.tapRow(security.findViewById(R.id.rowBackupRestore))
        return follow(security)
    }

    /** Backup screen "Restore" → master password → Restore data. */
    fun restoreWith(backup: Activity, masterPassword: String): RestoreBackupActivity {
        AppDriver.tapRow(backup.findViewById(R.id.rowRestoreBackup))
        return follow<RestoreBackupActivity>(backup).also {
            type(it, R.id.etMasterPassword to masterPassword)
            AppDriver.tap(it.findViewById(R.id.btnRestoreData))
        }
    }

    fun type(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }

    fun texts(activity: Activity) = AppDriver.visibleTexts(activity.window.decorView)

    /** The app names in the backup the stand-in holds, decrypted with the key of [withPassword]. */
    fun cloudApps(withPassword: String): List<String> {
        val request = Request.Builder().url(AppDriver.server!!.baseUrl() + "api/backup/restore")
            .header("Authorization", "Bearer $token").build()
        val payload = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return BackupPayloadCodec.decryptAccounts(payload, MasterPasswordHasher.hash(uid, withPassword), Gson()).map { it.appName }
    }

    /** The app names of this user's codes stored on the device. */
    fun storedApps(): List<String> = runBlocking {
        DatabaseModule.provideAppDatabase(app).otpAccountDao().getAllByOwner(uid).map { it.appName }
    }
}
