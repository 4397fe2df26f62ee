package com.dravaza.ai.ui.login

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginScreens.lastCode
import com.dravaza.ai.ui.login.LoginScreens.loginByEmail
import com.dravaza.ai.ui.login.LoginScreens.openLogin
import com.dravaza.ai.ui.login.LoginScreens.tapLink
import com.dravaza.ai.ui.login.LoginScreens.text
import com.dravaza.ai.ui.login.LoginScreens.waitForCountdown
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Area 2 jobs: login by SMS / email code, region picker, agreement; driven from the Me tab as a guest. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val prefs = UserPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun guest() = runBlocking { prefs.clear() }

    private fun field(a: LoginActivity, id: Int) = a.findViewById<EditText>(id)

    @Test
    fun J2_1_loginBySmsCode() {
        val login = openLogin()
        AppDriver.waitUntil { text(login, R.id.tvCountryCode) == "+1" }
        field(login, R.id.etAccount).setText("+1 (555) 0123")
        // Phone input keeps digits only.
        AppDriver.waitUntil { field(login, R.id.etAccount).text.toString() == "15550123" }
        login.findViewById<View>(R.id.btnSend).performClick()
        waitForCountdown(login)
        assertEquals(String.format(LanguageManager.getString("login_input.send_countdown"), 60), text(login, R.id.btnSend))
        field(login, R.id.etCode).setText(lastCode("areaCode=1&phoneNo=15550123"))
        AppDriver.tap(login.findViewById(R.id.ivAgreementCheck))
        AppDriver.tap(login.findViewById(R.id.btnLogin))
        // A new user has no PIN on this device: PIN setup comes first, and the session waits for it.
        assertTrue(AppDriver.follow(login).get() is LoginPinActivity)
        assertNull(runBlocking { prefs.getCurrentUserId() })
    }

    @Test
    fun J2_2_loginByEmailCode() {
        // This user set a PIN on this device before logging out.
        val earlier = AppDriver.signIn("erin@example.com")
        runBlocking { prefs.clear() }
        val login = openLogin()
        loginByEmail(login, "erin@example.com")
        assertTrue(AppDriver.follow(login).get() is HomeActivity)
        assertEquals(earlier["userId"].asString, runBlocking { prefs.getCurrentUserId() })
        // The stored token is a live session on the server.
        assertTrue(AppDriver.call("api/backup/status", token = runBlocking { prefs.getStoredToken() }).isJsonObject)
    }

    @Test
    // Robolectric's legacy font metrics make each A–Z index letter ~39px tall: a tall screen shows all 26, as a phone does.
    @Config(qualifiers = "h1200dp")
    fun J2_3_pickRegion() {
        val login = openLogin()
        AppDriver.waitUntil { text(login, R.id.tvCountryCode) == "+1" }
        login.findViewById<View>(R.id.tvCountryCode).performClick()
        val picker = AppDriver.follow(login).get()
        val list = picker.findViewById<RecyclerView>(R.id.rvCountries)
        // A letter tap on the A–Z index brings that letter's section to the top of the list.
        val index = picker.findViewById<ViewGroup>(R.id.alphabetIndex)
        AppDriver.waitUntil { index.isShown && index.getChildAt('N' - 'A').isEnabled }
        val n = index.getChildAt('N' - 'A')
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { index.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, (n.top + n.bottom) / 2f, 0)) }
        AppDriver.waitUntil { AppDriver.visibleTexts(list).first() == "N" }
        // A search narrows the list to the matches.
        picker.findViewById<EditText>(R.id.etSearch).setText("zeal")
        AppDriver.waitUntil { AppDriver.visibleTexts(list).drop(1) == listOf("New Zealand", "+64") }
        (list.findViewById<View>(R.id.tvCountryName).parent as View).performClick()
        AppDriver.waitUntil { picker.isFinishing }
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppDriver.waitUntil { text(login, R.id.tvCountryCode) == "+64" }
        // The pick is remembered: the login screen opened next starts with it.
        val next = AppDriver.launch(LoginActivity::class.java).get()
        AppDriver.waitUntil { text(next, R.id.tvCountryCode) == "+64" }
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    fun J2_4_agreementAndPolicyPages() {
        val docs = AppDriver.server!!.baseUrl() + "docs/"
        val login = openLogin()
        fun opened(): String? {
            var url: String? = null
            AppDriver.waitUntil { shadowOf(login).nextStartedActivity?.also { url = it.dataString; assertEquals(Intent.ACTION_VIEW, it.action) } != null }
            return url
        }
        tapLink(login.findViewById(R.id.tvAgreement), LanguageManager.getString("login_input.privacy_policy"))
        assertEquals(docs + "privacypolicy_zh-hant.html", opened())
        // Verify without the tick: the agreement dialog comes first, and nothing is verified.
        loginByEmail(login, "tao@example.com", agree = false)
        val fm = login.supportFragmentManager
        AppDriver.waitUntil { (fm.findFragmentByTag("dialog_login_agreement") as? DialogFragment)?.view != null }
        val dialog = (fm.findFragmentByTag("dialog_login_agreement") as DialogFragment).requireView()
        assertNull(shadowOf(login).peekNextStartedActivity())
        tapLink(dialog.findViewById(R.id.tvDialogDescription), LanguageManager.getString("login_input.user_agreement"))
        assertEquals(docs + "termsofservice_zh-hant.html", opened())
        // Agreeing ticks the box and verifies.
        dialog.findViewById<View>(R.id.btnPrimary).performClick()
        assertTrue(AppDriver.follow(login).get() is LoginPinActivity)
    }

    @Test
    fun inputRulesAndServerErrorsShown() {
        val login = openLogin()
        val send = login.findViewById<View>(R.id.btnSend)
        // Phone: 5 to 15 digits; email: 6 to 254 characters, a real address.
        listOf("55501" to true, "5550" to false, "email" to false, "wu@example.com" to true, "a@b.c" to false,
            "wu@example.com" to true, "not-an-email" to false, "wu@example.com" to true).forEach { (input, valid) ->
            if (input == "email") login.findViewById<View>(R.id.emailTab).performClick() else field(login, R.id.etAccount).setText(input)
            AppDriver.waitUntil { send.isEnabled == valid }
        }
        send.performClick()
        waitForCountdown(login)
        // Within the countdown Send stays off; the server holds the resend interval too.
        AppDriver.waitUntil { !send.isEnabled }
        val other = AppDriver.launch(LoginActivity::class.java).get()
        other.findViewById<View>(R.id.emailTab).performClick()
        field(other, R.id.etAccount).setText("wu@example.com")
        other.findViewById<View>(R.id.btnSend).performClick()
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Code requested too often") == true }
        // A wrong code: the server's message is shown and the user stays on the login screen.
        val wrong = ((lastCode("wu@example.com").toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        field(login, R.id.etCode).setText(wrong)
        AppDriver.tap(login.findViewById(R.id.ivAgreementCheck))
        AppDriver.tap(login.findViewById(R.id.btnLogin))
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "The verification code is wrong or has expired" }
        assertNull(shadowOf(login).peekNextStartedActivity())
    }
}
