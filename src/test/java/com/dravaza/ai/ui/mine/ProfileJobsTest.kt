/*
 * Drives the profile, account and security, log-out and language flows through Robolectric,
 * starting at the launcher each time. A test signs a user in first, with a session the app then
 * picks up at launch, and the helpers open each screen by tapping its row and following AppDriver
 * to the activity it starts. The outcome is read three ways: the texts visible on screen and the
 * latest toast, what the server recorded as seen through the stub-hooks endpoints, and the
 * preferences and secure storage on the device. Expected strings come from LanguageManager, so
 * they follow whichever locale is active.
 */
package com.dravaza.ai.ui.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.dravaza.ai.R
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.di.AppEntryPoint
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.security.PinSecureStorage
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.launcher.LauncherActivity
import com.dravaza.ai.ui.widget.MineSettingRowView
import com.dravaza.ai.utils.MaskUtil
import com.google.gson.JsonObject
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Area 11 jobs (profile, account and security, log out, language), from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner::class)
// Real text metrics: a settings row shows its title only where the layout leaves it room.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    /**
     * app is the Robolectric application, and prefs is the same preference store the app reads, so
     * tests can check the session and the saved locale directly.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = UserPreferences(app)

    /**
     * Runs before every test: it reads AppDriver.server before any call, clears any session left
     * by an earlier test, and goes back to the system language, which J11_9 changes.
     */
    @Before
    fun fresh() = runBlocking {
        AppDriver.server
        prefs.clear()
        LanguageManager.setLocale(app, null)
    }

    /**
     * Looks keys up in the current locale, so assertions still match after the language changes.
     */
    private fun lang(key: String) = LanguageManager.getString(key)

    /** Signs [email] in (AppDriver caches the user row as the app's login does); [phone] adds a bound number to that row. */
    private fun signedIn(email: String, phone: String = ""): JsonObject {
        // Without a phone the server's login is enough; AppDriver has already cached the user row.
        val login = AppDriver.signIn(email)
        if (phone.isEmpty()) return login
        // Opens the app's own Room file by name, so the row it writes is the one the app reads for
        // this user id.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "dravaza_ai.db").build()
        // Area code "1" matches the "+1" that later checks pass to MaskUtil. The number lives only
        // on the device: the server's record keeps no phoneNo, as the last assertion of the
        // change-contact test shows.
        val row = UserEntity(id = login["userId"].asString, username = email, email = email, areaCode = "1", phoneNo = phone)
        runBlocking { db.userDao().insertUser(row) }
        db.close()
        return login
    }

    /** What the stand-in holds of user [id]. */
    private fun held(id: JsonObject) = AppDriver.call("stub-hooks/user?userId=${id["userId"].asString}").asJsonObject

    private fun texts(a: Activity) = AppDriver.visibleTexts(a.window.decorView)

    /**
     * Latest toast text, or null while no toast has been shown since the last reset.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The launcher, then Home's Profile tab. */
    private fun profile(): ActivityController<out Activity> {
        // Launches the launcher and follows it to the activity it starts, which is Home.
        val home = AppDriver.follow(AppDriver.launch(LauncherActivity::class.java).get())
        home.get().findViewById<View>(R.id.navProfile).performClick()
        // Both texts must show, the tab title and the language row, before the Profile tab counts
        // as switched and its rows as laid out.
        AppDriver.waitUntil { lang("profile.title") in texts(home.get()) && lang("settings.language") in texts(home.get()) }
        return home
    }

    /** Taps [view] (once it shows) and launches the screen it opens. */
    private fun open(from: Activity, view: View): ActivityController<out Activity> {
        // The view must be shown before the tap; settings rows go through tapRow and any other
        // view through a plain tap, and then AppDriver follows to the activity the tap started.
        AppDriver.waitUntil { view.isShown }
        if (view is MineSettingRowView) AppDriver.tapRow(view) else AppDriver.tap(view)
        return AppDriver.follow(from)
    }

    private fun open(from: Activity, id: Int) = open(from, from.findViewById<View>(id))

    /**
     * Profile, then Account and security, then Login methods; this needs a signed-in user, since a
     * guest gets the login guide dialog instead.
     */
    private fun loginMethods(): ActivityController<out Activity> =
        open(open(profile().get(), R.id.rowSecurity).get(), R.id.rowLoginMethods)

    /**
     * Both rows reuse the same action ids (btnBind, tvBoundBadge), so the action is looked up
     * inside the row that is given.
     */
    private fun rowAction(methods: Activity, row: Int, action: Int) = methods.findViewById<View>(row).findViewById<View>(action)

    /**
     * Signs [email] in, opens Login methods, taps [action] of [row], types [value] into [field], asks for a code,
     * types the code the stand-in sent to [target], confirms, and comes back to Login methods.
     */
    private fun bindWithCode(email: String, row: Int, action: Int, field: Int, value: String, target: String): Pair<JsonObject, ActivityController<out Activity>> {
        val user = signedIn(email)
        val methods = loginMethods()
        val screen = open(methods.get(), rowAction(methods.get(), row, action)).get()
        screen.findViewById<EditText>(field).setText(value)
        screen.findViewById<View>(R.id.btnSend).performClick()
        var code: String? = null
        // target is a query string such as "areaCode=1&phoneNo=5551234567". runCatching turns a
        // failed lookup, meaning no code has been sent yet, into null, so waitUntil keeps polling
        // until one arrives.
        AppDriver.waitUntil { code = runCatching { AppDriver.call("stub-hooks/lastcode?$target").asJsonObject["code"].asString }.getOrNull(); code != null }
        screen.findViewById<EditText>(R.id.etCode).setText(code)
        screen.findViewById<View>(R.id.btnConfirm).performClick()
        // The screen finishes only once the confirm succeeds, so a rejected code would stop the
        // test here.
        AppDriver.waitUntil { screen.isFinishing }
        // Puts Login methods through pause and resume, so it shows the contacts again with the new
        // binding.
        methods.pause().resume()
        return user to methods
    }

    /**
     * single() throws unless there is exactly one MineFragment on Home.
     */
    private fun mine(home: Activity) = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    private fun dialog(home: Activity, tag: String): DialogFragment {
        // The dialog counts as shown once its fragment has a view; the fragment exists before
        // that.
        AppDriver.waitUntil { mine(home).childFragmentManager.findFragmentByTag(tag)?.view != null }
        return mine(home).childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    @Test
    fun J11_1_profileTab() {
        // No sign-in happened, so the tab shows the guest card and no log-out row.
        val guest = profile().get()
        assertTrue(texts(guest).containsAll(listOf(lang("profile.guest_name"), lang("profile.login"))))
        assertFalse(lang("profile.logout") in texts(guest))
        signedIn("alice@example.com")
        val home = profile().get()
        AppDriver.waitUntil { "a****@example.com" in texts(home) }
        assertTrue(texts(home).containsAll(listOf("alice@example.com", lang("profile.logout"))))
    }

    @Test
    fun J11_2_accountAndSecurity() {
        // Weekly backups set on the stand-in (its answer carries no data, which AppDriver.call does not return).
        AppDriver.call("api/backup/setfrequency", "{\"frequency\":2}", signedIn("bob@example.com")["token"].asString)
        val security = open(profile().get(), R.id.rowSecurity).get()
        // Frequency 2 on the server shows here as the weekly subtitle.
        AppDriver.waitUntil { lang("account_security.backup_sub_weekly") in texts(security) }
        // The user signed in by email, so the email method shows as bound.
        assertTrue(lang("account_security.login_methods_email_bound") in texts(security))
    }

    @Test
    fun J11_3_editNickname() {
        val user = signedIn("kim@example.com")
        val home = profile()
        val info = open(home.get(), R.id.cardProfileLoggedIn).get()
        val nickname = info.findViewById<EditText>(R.id.etNickname)
        // The nickname field starts out filled with the email until a nickname is set.
        AppDriver.waitUntil { nickname.text.toString() == "kim@example.com" }
        nickname.setText("Kim")
        // tvEndAction is the save action in the top bar; the screen finishes once the server has
        // stored the nickname.
        info.findViewById<View>(R.id.tvEndAction).performClick()
        AppDriver.waitUntil { info.isFinishing }
        assertEquals("Kim", held(user)["nickname"].asString)
        // Pause and resume make Home show the new nickname.
        home.pause().resume()
        AppDriver.waitUntil { "Kim" in texts(home.get()) }
    }

    @Test
    fun J11_4_loginMethods() {
        signedIn("carl@example.com")
        val methods = loginMethods().get()
        AppDriver.waitUntil { "c****@example.com" in texts(methods) }
        // Only the email is bound, so the page shows one bound method and one unbound one, and the
        // security banner stays up.
        assertTrue(texts(methods).containsAll(listOf(lang("login_methods.bound"), lang("login_methods.not_bound"), lang("login_methods.bind"))))
        assertTrue(methods.findViewById<View>(R.id.bannerSecurity).isShown)
        val bind = open(methods, rowAction(methods, R.id.rowPhone, R.id.btnBind)).get()
        // Passing a default of true for is_change means a missing extra also fails the check.
        assertTrue(bind is BindContactActivity && bind.intent.getBooleanExtra("is_phone", false) && !bind.intent.getBooleanExtra("is_change", true))
    }

    @Test
    fun J11_5_bindPhoneBySmsCode() {
        val (user, methods) = bindWithCode("hana@example.com", R.id.rowPhone, R.id.btnBind, R.id.etPhone, "5551234567", "areaCode=1&phoneNo=5551234567")
        assertEquals(lang("bind_contact.phone_success"), toast())
        // The server stores the area code and the number separately.
        assertEquals("1 5551234567", held(user).let { it["areaCode"].asString + " " + it["phoneNo"].asString })
        // Back on Login methods: the phone shows masked, and with both bound the banner goes.
        AppDriver.waitUntil { MaskUtil.maskGlobalPhone("+1", "5551234567") in texts(methods.get()) }
        assertFalse(methods.get().findViewById<View>(R.id.bannerSecurity).isShown)
    }

    @Test
    fun J11_6_changeEmailByCode() {
        // With the email already bound, its badge opens the change screen instead of the bind
        // screen.
        val (user, methods) = bindWithCode("ivan@example.com", R.id.rowEmail, R.id.tvBoundBadge, R.id.etEmail, "jane@example.org", "email=jane@example.org")
        assertEquals(lang("change_contact.email_success"), toast())
        assertEquals("jane@example.org", held(user)["email"].asString)
        AppDriver.waitUntil { "j****@example.org" in texts(methods.get()) }
    }

    @Test
    fun J11_7_deleteAccount() {
        val user = signedIn("dora@example.com")
        // The delete entry sits on the Account and security screen as btnCancelAccount.
        val delete = open(open(profile().get(), R.id.rowSecurity).get(), R.id.btnCancelAccount).get()
        // The exact confirm word unlocks the delete button.
        delete.findViewById<EditText>(R.id.etConfirmWord).setText("DELETE")
        delete.findViewById<View>(R.id.btnDeleteAccount).performClick()
        // Deleting the account ends on Home as a guest.
        val home = AppDriver.follow(delete).get()
        AppDriver.waitUntil { lang("profile.guest_name") in texts(home) }
        assertEquals(lang("delete_account.success"), toast())
        // The session is gone, the PIN hash in secure storage stays.
        assertFalse(runBlocking { prefs.isLoggedIn() })
        assertTrue(PinSecureStorage(app).hasPin(user["userId"].asString))
        // The stand-in no longer knows the user: the same email signs up anew.
        assertNotEquals(user["userId"].asString, AppDriver.signIn("dora@example.com", pin = null)["userId"].asString)
    }

    @Test
    fun J11_8_logOut() {
        signedIn("erin@example.com")
        val home = profile().get()
        // The log-out row only asks first; the dialog's primary button does the log-out.
        home.findViewById<View>(R.id.rowLogout).performClick()
        dialog(home, "dialog_logout").requireView().findViewById<View>(R.id.btnPrimary).performClick()
        val guest = AppDriver.follow(home).get()
        AppDriver.waitUntil { lang("profile.guest_name") in texts(guest) }
        assertEquals(lang("login.logout_success"), toast())
        assertFalse(runBlocking { prefs.isLoggedIn() })
        // The app's requests from now on carry no token: the stand-in answers them as it answers a guest.
        val interceptor = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).networkInterceptor()
        // The app's own interceptor is taken from Hilt and put on a bare client, so this request
        // carries whatever header the interceptor adds, and after log-out that is no token at all.
        val request = Request.Builder().url(AppDriver.server!!.baseUrl() + "backup/status").build()
        assertEquals(401, OkHttpClient.Builder().addInterceptor(interceptor).build().newCall(request).execute().use { it.code })
    }

    @Test
    fun J11_9_changeLanguage() {
        val home = profile().get()
        val zh = open(open(home, R.id.rowLanguage).get(), R.id.rowChinese).get()
        AppDriver.waitUntil { texts(zh).containsAll(listOf("我的", "语言", "简体中文")) }
        // Picking Chinese stores the "zh-Hans" tag.
        assertEquals("zh-Hans", runBlocking { prefs.getAppLocale() })
        // Back to the system language (English here).
        val en = open(open(zh, R.id.rowLanguage).get(), R.id.rowSystemDefault).get()
        // System default stores no locale at all rather than "en".
        AppDriver.waitUntil { texts(en).containsAll(listOf("Me", "Language")) }
        assertNull(runBlocking { prefs.getAppLocale() })
    }

    @Test
    fun guestIsAskedToLogInForAccountAndSecurity() {
        val home = profile().get()
        // A plain click, not tapRow, reaches the guest check the row runs.
        home.findViewById<View>(R.id.rowSecurity).performClick()
        dialog(home, "dialog_login_guide")
        // No activity was started: the guest stays on Home with only the login guide dialog.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun blankNicknameIsNotSaved() {
        val user = signedIn("lena@example.com")
        val info = open(profile().get(), R.id.cardProfileLoggedIn).get()
        // Wait for the field to be filled first, or the pre-fill could overwrite the blank text.
        AppDriver.waitUntil { info.findViewById<EditText>(R.id.etNickname).text.isNotEmpty() }
        // Whitespace only counts as blank.
        info.findViewById<EditText>(R.id.etNickname).setText("   ")
        info.findViewById<View>(R.id.tvEndAction).performClick()
        // The toast reuses the placeholder text as its prompt.
        AppDriver.waitUntil { toast() == lang("personal_info.nickname_placeholder") }
        assertFalse(info.isFinishing)
        // The server never got a nickname, so the field is absent.
        assertNull(held(user)["nickname"])
    }

    @Test
    fun changeContactRejectsTheSameEmailOrNumberAndAWrongCode() {
        val user = signedIn("gus@example.com", phone = "5550001111")
        val methods = loginMethods().get()
        val email = open(methods, rowAction(methods, R.id.rowEmail, R.id.tvBoundBadge)).get()
        // Wait until the screen shows the current contact, so the same-as-current check has
        // something to compare with.
        AppDriver.waitUntil { email.findViewById<TextView>(R.id.tvCurrentContact).text.endsWith(MaskUtil.maskEmail("gus@example.com")) }
        email.findViewById<EditText>(R.id.etEmail).setText("gus@example.com")
        email.findViewById<EditText>(R.id.etCode).setText("123456")
        email.findViewById<View>(R.id.btnConfirm).performClick()
        AppDriver.waitUntil { toast() == lang("change_contact.same_as_current") }
        // Clears the recorded toast, so the next wait sees only a toast raised by this phone
        // attempt.
        ShadowToast.reset()
        val change = open(methods, rowAction(methods, R.id.rowPhone, R.id.tvBoundBadge)).get()
        AppDriver.waitUntil { change.findViewById<TextView>(R.id.tvCurrentContact).text.endsWith(MaskUtil.maskGlobalPhone("+1", "5550001111")) }
        change.findViewById<EditText>(R.id.etPhone).setText("5550001111")
        change.findViewById<EditText>(R.id.etCode).setText("123456")
        change.findViewById<View>(R.id.btnConfirm).performClick()
        AppDriver.waitUntil { toast() == lang("change_contact.same_as_current") }
        // Another number with a code never sent: the stand-in refuses it, the screen stays.
        change.findViewById<EditText>(R.id.etPhone).setText("5550002222")
        // The code field still holds "123456", which the server never sent to this number.
        change.findViewById<View>(R.id.btnConfirm).performClick()
        // Any new toast other than the same-contact one means the server's answer has come back.
        AppDriver.waitUntil { toast() != lang("change_contact.same_as_current") }
        assertFalse(change.isFinishing)
        // The server still holds no phone: the failed change did not reach it, and the number from
        // signedIn was only ever on the device.
        assertNull(held(user)["phoneNo"])
    }

    @Test
    fun deleteStaysLockedWithoutTheConfirmWord() {
        val user = signedIn("fay@example.com")
        val delete = open(open(profile().get(), R.id.rowSecurity).get(), R.id.btnCancelAccount).get()
        // One letter short of the confirm word.
        delete.findViewById<EditText>(R.id.etConfirmWord).setText("DELET")
        val button = delete.findViewById<View>(R.id.btnDeleteAccount)
        assertFalse(button.isEnabled)
        button.performClick()
        // Runs anything the click posted, so a start or log-out it might have triggered would show
        // up below.
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(delete).nextStartedActivity)
        assertTrue(runBlocking { prefs.isLoggedIn() })
        assertEquals("fay@example.com", held(user)["email"].asString)
    }
}
