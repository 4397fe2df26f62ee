package com.dravaza.ai.verify

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.verify.VerifyPinActivity
import com.dravaza.ai.ui.verify.VerifyRequestExtras
import com.dravaza.ai.ui.verify.VerifyRequestActivity
import com.dravaza.ai.ui.verify.VerifyResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Area 10 jobs: a third party's verify request (made through the stand-in's hook) polled, reviewed, approved with the PIN. */
@RunWith(RobolectricTestRunner::class)
class VerifyRequestJobsTest {
    private fun lang(key: String) = LanguageManager.getString(key)

    /** The host creates the manifest's providers at process start, Robolectric does not: androidx.startup's starts ProcessLifecycleOwner. */
    @Before
    fun startProcessLifecycle() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dravaza.ai.androidx-startup")
    }

    private fun start(email: String, pin: String? = "135790"): Activity {
        AppDriver.signIn(email, pin)
        return AppDriver.start()
    }

    /** A third party asks [email] to approve a sign-in; returns the verifyId. */
    private fun request(email: String, app: String = "Acme", timeout: Int = 300): Long = AppDriver.call(
        "stub-hooks/verifyrequest",
        "{\"email\":\"$email\",\"appId\":\"$app\",\"appName\":\"$app\",\"appPortalUrl\":\"https://$app.example/\"," +
            "\"loginAccount\":\"alice\",\"timeoutInterval\":$timeout}"
    ).asJsonObject["verifyId"].asLong

    /** What the third party reads back: status 1 pending, 2 approved, 3 rejected, 4 expired; or "fetched", how often the app's polls got it. */
    private fun status(verifyId: Long, key: String = "status") = AppDriver.call("stub-hooks/verifyrequest?verifyId=$verifyId").asJsonObject[key].asInt

    /** Lets the app's clock run (its 2 s poll and 1 s countdown) until [done]. */
    private fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean) =
        AppDriver.waitUntil(timeoutMs) { ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); done() }

    /** The request screen the monitor opens over [host]. */
    private fun review(host: Activity): VerifyRequestActivity {
        runUntil { shadowOf(host).peekNextStartedActivity() != null }
        return AppDriver.follow(host).get() as VerifyRequestActivity
    }

    private fun title(review: Activity) = review.findViewById<TextView>(R.id.tvAppTitle).text.toString()

    /** Review → Approve → the right PIN: returns the result screen. */
    private fun approve(review: Activity): Activity {
        review.findViewById<View>(R.id.btnApprove).performClick()
        val pin = AppDriver.follow(review).get() as VerifyPinActivity
        AppDriver.type(pin, R.id.pinInput, "135790")
        // The PIN shows as dots, never in clear.
        assertEquals(List(6) { "●" }, AppDriver.visibleTexts(pin.findViewById<ViewGroup>(R.id.pinInput).getChildAt(0)))
        return AppDriver.follow(pin).get().also { assertTrue(pin.isFinishing) }
    }

    @Test
    fun J10_1_J10_2_polledRequestReviewedAndRejected() {
        val home = start("reject@example.com")
        val id = request("reject@example.com")
        val review = review(home)
        val expires = review.findViewById<TextView>(R.id.tvExpire).text.toString()
        assertTrue(expires, expires.matches(Regex(Regex.escape(lang("auth_request.expires_in")).replace("%@", "\\E0(5:00|4:5\\d)\\Q"))))
        review.findViewById<View>(R.id.btnReject).performClick()
        AppDriver.waitUntil { review.isFinishing }
        assertEquals(3, status(id))
    }

    @Test
    fun J10_3_approveWithPin() {
        val home = start("approve@example.com")
        val id = request("approve@example.com")
        assertTrue(approve(review(home)) is VerifyResultActivity)
        assertEquals(2, status(id))
    }

    @Test
    fun J10_4_resultReturnsToTheApp() {
        val home = start("result@example.com")
        request("result@example.com")
        val review = review(home)
        val result = approve(review)
        assertTrue(lang("verify_result.message").replace("%@", "Acme") in AppDriver.visibleTexts(result.window.decorView))
        result.findViewById<View>(R.id.btnReturn).performClick()
        val opened = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://Acme.example/", opened.dataString)
        assertTrue(result.isFinishing)
        // The monitor is told the request is done; with none left it closes the request screen.
        assertTrue(review.isFinishing)
    }

    @Test
    fun queue_nextRequestShownInPlace_eachOnce() {
        val home = start("queue@example.com")
        val first = request("queue@example.com", app = "Acme")
        val review = review(home)
        val second = request("queue@example.com", app = "Beta")
        // A poll has got both while the first shows (the next poll starts only after it): the second is queued.
        runUntil { status(second, "fetched") >= 2 }
        review.findViewById<View>(R.id.btnReject).performClick()
        AppDriver.waitUntil { title(review) == "Beta" }
        review.findViewById<View>(R.id.btnReject).performClick()
        AppDriver.waitUntil { review.isFinishing }
        assertEquals(listOf(3, 3), listOf(status(first), status(second)))
        // Each was shown once, in the one request screen.
        assertNull(shadowOf(home).peekNextStartedActivity())
    }

    @Test
    fun expiry_closesTheRequestWithAToast() {
        val home = start("expire@example.com")
        val id = request("expire@example.com", timeout = 3)
        val review = review(home)
        runUntil { review.isFinishing }
        assertEquals(lang("auth_request.expired"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        AppDriver.waitUntil { status(id) == 4 }
    }

    @Test
    fun requestAlreadyExpiredWhenShown_closesWithAToast() {
        // No request is left pending on the stand-in, where a later test's polls could find it.
        val late = Intent(RuntimeEnvironment.getApplication(), VerifyRequestActivity::class.java)
        VerifyRequestExtras.putRequest(late, VerifyRequestResModel(verifyId = 1, appName = "Acme", expireTime = "2020-01-01T00:00:00Z"))
        val review = AppDriver.launch(VerifyRequestActivity::class.java, late).get()
        runUntil { review.isFinishing }
        assertEquals(lang("auth_request.expired"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongPin_keepsTheRequestPending_backRejects() {
        val home = start("wrongpin@example.com")
        val id = request("wrongpin@example.com")
        val review = review(home)
        review.findViewById<View>(R.id.btnApprove).performClick()
        val pin = AppDriver.follow(review).get()
        assertEquals(lang("change_pin.invalid_current"), AppDriver.toastAfter { AppDriver.type(pin, R.id.pinInput, "975310") })
        assertEquals(1, status(id))
        @Suppress("DEPRECATION") pin.onBackPressed()
        AppDriver.waitUntil { pin.isFinishing && review.isFinishing }
        assertEquals(3, status(id))
    }

    @Test
    fun noRequestShownOnPinSetupScreen() {
        // Signed in without a PIN: the app opens PIN setup, a login-flow screen the monitor must not cover.
        val setup = start("nopin@example.com", pin = null)
        assertTrue(setup is LoginPinActivity)
        // Polled until it expires, so no request is left pending for the next test's app, which starts signed in as this user.
        val id = request("nopin@example.com", timeout = 3)
        runUntil { status(id, "fetched") >= 2 && status(id) == 4 }
        assertNull(shadowOf(setup).peekNextStartedActivity())
    }
}
