/*
 * Drives the PIN jobs end to end under Robolectric. Each test signs a user in, walks the app from
 * its home screen through Me and Account & security to PIN management, and works the real screens
 * by clicks and typing. pinManagement is the shared route; changePin and codeScreen each go one
 * screen further, and sendCode reads the reset code back from the server's hook endpoint. Results
 * are checked on screen (badge text, toasts, finishing activities) and in the current user's
 * stored PIN through UserPreferences. The assertions rely on each signed-in user starting with the
 * PIN 135790.
 */
package com.dravaza.ai.ui.pin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.mine.ChangePinActivity
import com.dravaza.ai.ui.mine.PinManagementActivity
import com.dravaza.ai.ui.mine.ResetPinActivity
import com.dravaza.ai.ui.mine.VerifyResetPinActivity
import com.dravaza.ai.utils.PinRule
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Area 4 jobs: PIN status, change, reset by code; from the launcher, signed in, through Me → Account & security. */
@RunWith(RobolectricTestRunner::class)
// Real text metrics: a settings row shows its title only where the layout leaves it room.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PinManagementJobsTest {
    /**
     * Read only after the screens have acted, to check the PIN stored for whichever user is signed
     * in.
     */
    private val prefs = UserPreferences(RuntimeEnvironment.getApplication())

    /**
     * Expected texts come from the app's language table, so assertions follow the current language
     * instead of fixed strings.
     */
    private fun lang(key: String) = LanguageManager.getString(key)

    /**
     * verifyPinForCurrentUser suspends; runBlocking lets a plain assertion wait for its answer.
     */
    private fun pinOk(pin: String) = runBlocking { prefs.verifyPinForCurrentUser(pin) }

    /** Signs [email] in (with [phone] bound on the stand-in first, when given), starts the app, then Me → Account & security → PIN management. */
    private fun pinManagement(email: String, phone: String? = null): Activity {
        // Only the reset test that needs two contacts passes a phone. Binding goes through the API
        // with the token from a first sign-in.
        if (phone != null) {
            val token = AppDriver.signIn(email)["token"].asString
            // Asks for an SMS code for the phone, reads back the code the server sent to that
            // number, and binds the phone with it.
            AppDriver.call("api/verificationcode/sendsmscode", "{\"areaCode\":\"1\",\"phoneNo\":\"$phone\",\"ruleId\":4}", token)
            val code = AppDriver.call("stub-hooks/lastcode?areaCode=1&phoneNo=$phone").asJsonObject["code"].asString
            AppDriver.call("api/user/bindphone", "{\"areaCode\":\"1\",\"phoneNo\":\"$phone\",\"code\":\"$code\"}", token)
        }
        // Signed in again after any binding, right before the app starts.
        AppDriver.signIn(email)
        val home = AppDriver.start()
        home.findViewById<View>(R.id.navProfile).performClick()
        // The Me tab fills in after the click, so the row is tapped only once it is on screen.
        AppDriver.waitUntil { home.findViewById<View>(R.id.rowSecurity)?.isShown == true }
        AppDriver.tapRow(home.findViewById(R.id.rowSecurity))
        val security = AppDriver.follow(home).get()
        AppDriver.tapRow(security.findViewById(R.id.rowPinManagement))
        // The route fails at once if the last row led anywhere but PIN management.
        return AppDriver.follow(security).get().also { assertTrue(it is PinManagementActivity) }
    }

    private fun changePin(email: String): Activity {
        val management = pinManagement(email)
        AppDriver.tapRow(management.findViewById(R.id.rowChangePin))
        // One more hop: the Change PIN row must open ChangePinActivity.
        return AppDriver.follow(management).get().also { assertTrue(it is ChangePinActivity) }
    }

    /** PIN management → Reset (choosing the email card when [chooseEmail]) → the code screen, once it knows the contact. */
    private fun codeScreen(management: Activity, chooseEmail: Boolean): Pair<Activity, Activity> {
        AppDriver.tapRow(management.findViewById(R.id.rowResetPin))
        val reset = AppDriver.follow(management).get().also { assertTrue(it is ResetPinActivity) }
        // The card is chosen only once the subtitle has text, that is, once the screen shows the
        // email contact.
        AppDriver.waitUntil { reset.findViewById<TextView>(R.id.tvEmailSubtitle).text.isNotEmpty() }
        reset.findViewById<View>(if (chooseEmail) R.id.cardEmail else R.id.cardSms).performClick()
        AppDriver.tap(reset.findViewById(R.id.btnResetPin))
        val verify = AppDriver.follow(reset).get().also { assertTrue(it is VerifyResetPinActivity) }
        // The code label fills in once the code screen knows its contact; the tests read and type
        // only after that.
        AppDriver.waitUntil { verify.findViewById<TextView>(R.id.tvCodeLabel).text.isNotEmpty() }
        // Both screens are returned because the reset test has to pass the code screen's result
        // back to the reset screen.
        return reset to verify
    }

    /** Taps Send and returns the PIN-reset code (purpose 3) the stand-in sent to [target] ("email=..." or "areaCode=..&phoneNo=.."). */
    private fun sendCode(verify: Activity, target: String): String {
        AppDriver.tap(verify.findViewById(R.id.btnSend))
        var sent: JsonObject? = null
        AppDriver.waitUntil {
            // Polls the last code for the target until the answer is a JSON object with purpose 3.
            // A non-object answer, or a code of another purpose, keeps the wait going.
            sent = AppDriver.call("stub-hooks/lastcode?$target").takeIf { it.isJsonObject }?.asJsonObject?.takeIf { it["purpose"].asInt == 3 }
            sent != null
        }
        // sent is assigned inside the lambda, so Kotlin cannot smart-cast it; the finished wait
        // guarantees it is not null here.
        return sent!!["code"].asString
    }

    @Test
    fun J4_1_pinStatus() {
        val management = pinManagement("status@example.com")
        val badge = management.findViewById<TextView>(R.id.tvPinStatusBadge)
        // The badge is filled asynchronously. Without the wait, the comparison could run against
        // an empty badge.
        AppDriver.waitUntil { badge.text.isNotEmpty() }
        assertEquals(lang("pin_management.already_set"), badge.text.toString())
    }

    @Test
    fun J4_2_changePin() {
        val change = changePin("change@example.com")
        AppDriver.type(change, R.id.currentPinInput, "135790")
        // The current PIN shows as dots, as the new one does, never in clear.
        assertEquals(List(6) { "●" }, AppDriver.visibleTexts(change.findViewById<ViewGroup>(R.id.currentPinInput).getChildAt(0)))
        // The 4-digit tab makes the new-PIN field take four digits, which the stored length of 4
        // below confirms.
        change.findViewById<View>(R.id.fourDigitTab).performClick()
        AppDriver.type(change, R.id.newPinInput, "2580")
        // toastAfter runs the click and returns the text of the toast it raised, so success is
        // checked by message.
        assertEquals(lang("change_pin.success"), AppDriver.toastAfter { change.findViewById<View>(R.id.btnConfirmChange).performClick() })
        // A successful change closes the screen.
        assertTrue(change.isFinishing)
        // The new PIN verifies and the old one no longer does, so the change reached storage and
        // not only the screen.
        assertTrue(pinOk("2580"))
        assertFalse(pinOk("135790"))
        assertEquals(4, runBlocking { prefs.getPinLengthForCurrentUser() })
    }

    @Test
    fun J4_3_resetPinByCode() {
        // The phone is bound so that both contacts exist and the email card has to be chosen.
        val (reset, verify) = codeScreen(pinManagement("reset@example.com", phone = "5550103"), chooseEmail = true)
        // The code goes to the email address, so it is read back by email.
        val code = sendCode(verify, "email=reset@example.com")
        AppDriver.type(verify, R.id.etCode, code)
        verify.findViewById<View>(R.id.fourDigitTab).performClick()
        AppDriver.type(verify, R.id.newPinInput, "2580")
        assertEquals(lang("reset_pin.success"), AppDriver.toastAfter { AppDriver.tap(verify.findViewById(R.id.btnResetPin)) })
        assertTrue(verify.isFinishing)
        // Robolectric does not hand a finished activity's result to the one that started it. Here
        // the code screen's result code goes to the reset screen by hand, with the intent it
        // started and no data.
        shadowOf(reset).receiveResult(shadowOf(reset).nextStartedActivityForResult.intent, shadowOf(verify).resultCode, null)
        // On that result the reset screen closes as well.
        AppDriver.waitUntil { reset.isFinishing }
        assertTrue(pinOk("2580"))
    }

    @Test
    fun changePin_rejectsWrongCurrentSameAndWeakPins_forgotLeadsToReset() {
        val change = changePin("rules@example.com")
        // Each attempt retypes both fields and returns the text of the toast that the confirm
        // click raised.
        fun attempt(current: String, new: String): String {
            AppDriver.type(change, R.id.currentPinInput, current)
            AppDriver.type(change, R.id.newPinInput, new)
            return AppDriver.toastAfter { change.findViewById<View>(R.id.btnConfirmChange).performClick() }
        }
        // A wrong current PIN, paired with a new PIN that is otherwise acceptable.
        assertEquals(lang("change_pin.invalid_current"), attempt("975310", "258014"))
        assertEquals(lang("change_pin.same_as_current"), attempt("135790", "135790"))
        // 123456 is refused by the sequential rule; the expected text comes from that rule's
        // language key.
        assertEquals(lang(PinRule.SEQUENTIAL.langKey), attempt("135790", "123456"))
        // None of the refused attempts changed the stored PIN.
        assertTrue(pinOk("135790"))
        // Depth-first search of the view tree for the TextView showing the forgot-PIN action. It
        // returns null when nothing matches, and the !! below turns that into a failure.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == lang("change_pin.forgot_action")) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        AppDriver.tap(find(change.window.decorView)!!)
        // Forgot PIN goes straight to the code screen, skipping the Reset screen's contact choice.
        assertTrue(AppDriver.follow(change).get() is VerifyResetPinActivity)
    }

    @Test
    fun resetPin_onlyBoundContactOffered_weakPinCheckedBeforeTheServer_wrongCodeRejected() {
        // Only the email is bound: the SMS card does nothing, the code goes to the email, no method switch is shown.
        val (_, verify) = codeScreen(pinManagement("wrongcode@example.com"), chooseEmail = false)
        // With one contact bound, the method switch stays hidden.
        assertFalse(verify.findViewById<View>(R.id.methodTabContainer).isShown)
        val code = sendCode(verify, "email=wrongcode@example.com")
        // Types a code sure to differ from the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        AppDriver.type(verify, R.id.etCode, if (code == "000000") "111111" else "000000")
        AppDriver.type(verify, R.id.newPinInput, "258014")
        // E4001 is the language key whose text the app shows when the code is refused.
        assertEquals(lang("E4001"), AppDriver.toastAfter { AppDriver.tap(verify.findViewById(R.id.btnResetPin)) })
        // A weak PIN is refused before the code is checked, so the code still works afterwards.
        AppDriver.type(verify, R.id.etCode, code)
        // 112233 fails the repeated-block rule.
        AppDriver.type(verify, R.id.newPinInput, "112233")
        assertEquals(lang(PinRule.REPEATED_BLOCK.langKey), AppDriver.toastAfter { AppDriver.tap(verify.findViewById(R.id.btnResetPin)) })
        // Neither the wrong code nor the weak PIN changed the stored PIN.
        assertTrue(pinOk("135790"))
        AppDriver.type(verify, R.id.newPinInput, "258014")
        // Now succeeds with the same code that was sent earlier.
        assertEquals(lang("reset_pin.success"), AppDriver.toastAfter { AppDriver.tap(verify.findViewById(R.id.btnResetPin)) })
        assertTrue(pinOk("258014"))
    }
}
