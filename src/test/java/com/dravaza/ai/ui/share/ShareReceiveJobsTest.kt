package com.dravaza.ai.ui.share

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.otp.OtpAuthUriBuilder
import com.dravaza.ai.otp.TotpGenerator
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.launcher.LauncherActivity
import com.dravaza.ai.ui.otp.AddOtpActivity
import com.dravaza.ai.utils.OtpAuthCrypto
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Area 7 jobs: Bob receives what Alice shares, driven from the launcher against the stand-in. Alice and the other
 * outside parties act through the stand-in's API; expected codes come from the secret at the stand-in's time.
 */
@RunWith(RobolectricTestRunner::class)
class ShareReceiveJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    private val opened = mutableListOf<ActivityController<out Activity>>()
    private lateinit var alice: String
    private lateinit var bob: String

    /** Every screen a test opened is closed, so the process-wide lifecycle counts start at zero. */
    @After
    fun closeScreens() = opened.asReversed().forEach(::close)

    /** Takes a screen down as the host does once it has finished. */
    private fun close(c: ActivityController<out Activity>) {
        val state = (c.get() as ComponentActivity).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop()
        if (state != Lifecycle.State.DESTROYED) c.destroy()
    }

    /**
     * Alice shares her account at [app] as the app's share sheet does; returns the stand-in's answer. Each test names
     * its own [app]: Bob's received shares on the stand-in outlive a test.
     */
    internal fun aliceShares(app: String = "GitHub", period: Int = 30): JsonObject {
        alice = AppDriver.signIn("alice@x.io", null)["token"].asString
        val entity = OtpAccountEntity(appName = app, account = "alice@x.io", secret = secret, period = period)
        val body = Gson().toJson(CreateShareReqModel(OtpAuthCrypto.encrypt(OtpAuthUriBuilder.build(entity)), 1, 5))
        return AppDriver.call("api/share/createshare", body, alice).asJsonObject
    }

    private fun signIn(email: String = "bob@x.io") = AppDriver.signIn(email)["token"].asString.also { bob = it }

    private fun receiveByApi(share: JsonObject, token: String) =
        AppDriver.call("api/share/receiveshare", "{\"shareCode\":\"${share["shareCode"].asString}\"}", token)

    private fun <A : Activity> kept(c: ActivityController<A>) = c.also { opened += it }

    /** The app from its launcher; the launcher is closed once it has handed over, as the host does. */
    private fun home(): ActivityController<out Activity> {
        val launcher = kept(AppDriver.launch(LauncherActivity::class.java))
        return kept(AppDriver.follow(launcher.get())).also { close(launcher) }
    }

    private fun next(from: Activity) = kept(AppDriver.follow(from)).get()

    private fun openAdd(home: Activity) = kept(AppDriver.openAdd(home)).get() as AddOtpActivity

    /** Alice has shared; Bob, signed in, opens Add from Codes. */
    private fun addScreenWithAliceShare(): Pair<JsonObject, AddOtpActivity> {
        val share = aliceShares()
        signIn()
        return share to openAdd(home().get())
    }

    private fun typeShareCode(add: AddOtpActivity, code: String) {
        add.findViewById<View>(R.id.tabEnterCode).performClick()
        add.findViewById<EditText>(R.id.etShareCode).setText(code)
        add.findViewById<View>(R.id.btnVerifyShareCode).performClick()
    }

    private fun texts(activity: Activity) = AppDriver.visibleTexts(activity.window.decorView)

    private fun digits(s: CharSequence?) = s.toString().filter { it.isDigit() }

    /** The codes of this step and the one before (a step may end while the screen is read). */
    private fun codesNow(period: Int = 30) = (0..1).map {
        TotpGenerator.generate(secret, period = period, timestampMillis = System.currentTimeMillis() - it * period * 1000L).code
    }

    /** Lets the main looper's clock run on (the app's timers and delays) while waiting. */
    private fun waitTicking(timeoutMs: Long = 10_000, done: () -> Boolean) =
        AppDriver.waitUntil(timeoutMs) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); done() }

    private fun row(home: Activity, title: String): View? {
        val rv = home.findViewById<RecyclerView>(R.id.rvAccounts)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map(rv::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }
    }

    private fun rowCode(home: Activity, app: String) = digits(row(home, app)?.findViewById<TextView>(R.id.tvCode)?.text)

    /** Bob has received Alice's share (through the API) and opens the app on Codes, where its row shows a code. */
    private fun codesWithReceivedShare(app: String, period: Int = 30): Pair<JsonObject, Activity> {
        val share = aliceShares(app, period)
        receiveByApi(share, signIn())
        val home = home().get()
        waitTicking { rowCode(home, app).length == 6 }
        return share to home
    }

    /** Taps the row and waits for the live code to replace the screen's "000 000". */
    private fun openLiveCode(home: Activity, app: String): Activity {
        row(home, app)!!.findViewById<View>(R.id.accountContent).performClick()
        return next(home).also { live -> waitTicking { digits(live.findViewById<TextView>(R.id.tvOtpCode).text) != "000000" } }
    }

    private fun dialog(fm: androidx.fragment.app.FragmentManager, tag: String): View? =
        (fm.findFragmentByTag(tag) as DialogFragment?)?.view

    /** Some seconds of the app's own time, for what must not happen. */
    private fun settle() = repeat(15) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(50) }

    @Test
    fun J7_1_receiveByTypedCode() {
        val (share, add) = addScreenWithAliceShare()
        // Typed in lower case with dashes: the app normalises it before asking the server.
        typeShareCode(add, share["shareCode"].asString.lowercase().chunked(4).joinToString("-"))
        assertTrue(texts(next(add)).containsAll(listOf("GitHub", "alice@x.io")))
    }

    @Test
    fun J7_2_receiveByScanningShareQr() {
        val (share, add) = addScreenWithAliceShare()
        // What the analyzer's success listener hands on for a decoded dravaza:// QR.
        ViewModelProvider(add)[AddOtpViewModel::class.java].onQrCodeScanned(share["shareLink"].asString)
        assertTrue(texts(next(add)).containsAll(listOf("GitHub", "alice@x.io")))
    }

    @Test
    fun J7_4_confirmReceive() {
        val (share, add) = addScreenWithAliceShare()
        typeShareCode(add, share["shareCode"].asString)
        val confirm = next(add)
        confirm.findViewById<View>(R.id.btnReceiveSave).performClick()
        assertTrue(next(confirm) is SharedOtpActivity)
        val received = AppDriver.call("api/share/receivedsharelist", token = bob).asJsonArray
        assertTrue(received.any { it.asJsonObject["shareId"] == share["shareId"] })
    }

    @Test
    fun J7_5_liveCode() {
        val (share, home) = codesWithReceivedShare("Live")
        val live = openLiveCode(home, "Live")
        assertTrue(digits(live.findViewById<TextView>(R.id.tvOtpCode).text) in codesNow())
        assertTrue(digits(live.findViewById<TextView>(R.id.tvRefreshHint).text).toInt() in 0..30)
        live.findViewById<View>(R.id.btnCopy).performClick()
        val copied = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(copied.toString() in codesNow())
        live.findViewById<View>(R.id.btnDelete).performClick()
        waitTicking { live.isFinishing }
        // Deleted on the server, and gone from Codes when it shows again.
        val received = AppDriver.call("api/share/receivedsharelist", token = bob).asJsonArray
        assertFalse(received.any { it.asJsonObject["shareId"] == share["shareId"] })
        opened.first { it.get() === home }.pause().resume()
        waitTicking { row(home, "Live") == null }
    }

    @Test
    fun J7_6_receivedSharesOnCodesListWithBatchRefresh() {
        val home = codesWithReceivedShare("Batch", period = 15).second
        waitTicking { rowCode(home, "Batch") in codesNow(15) }
        // At the step's end the row is patched in place with the next code from the batch call.
        val step = System.currentTimeMillis() / 15_000
        val next = TotpGenerator.generate(secret, period = 15, timestampMillis = (step + 1) * 15_000).code
        waitTicking(25_000) { rowCode(home, "Batch") == next }
    }

    @Test
    fun J7_7_removeReceivedShare() {
        val (share, home) = codesWithReceivedShare("Removed")
        row(home, "Removed")!!.findViewById<View>(R.id.btnDelete).performClick()
        val fm = AppDriver.homeFragment(home).childFragmentManager
        waitTicking { dialog(fm, "dialog_delete_share_record") != null }
        dialog(fm, "dialog_delete_share_record")!!.findViewById<View>(R.id.btnPrimary).performClick()
        waitTicking { row(home, "Removed") == null || ShadowToast.getTextOfLatestToast() != null }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        val received = AppDriver.call("api/share/receivedsharelist", token = bob).asJsonArray
        assertFalse(received.any { it.asJsonObject["shareId"] == share["shareId"] })
    }

    @Test
    fun typedCodeNeedsLoginAndRefusedSharesShowTheReason() {
        runBlocking { UserPreferences(context).clear() }
        val guestAdd = openAdd(home().get())
        typeShareCode(guestAdd, "K7QX2M9P4RTA")
        waitTicking { dialog(guestAdd.supportFragmentManager, "dialog_login_guide") != null }

        val revoked = aliceShares()
        AppDriver.call("api/share/revokeshare?shareId=${revoked["shareId"]}", "{}", alice)
        val expired = aliceShares()
        AppDriver.call("stub-hooks/expireshare?shareId=${expired["shareId"]}", "{}")
        val taken = aliceShares()
        receiveByApi(taken, signIn("carol@x.io"))
        signIn()
        val add = openAdd(home().get())
        for ((code, message) in listOf(
            "ab-c" to "Invalid share code",
            revoked["shareCode"].asString to "This share has been revoked",
            expired["shareCode"].asString to "This share has expired",
            taken["shareCode"].asString to "This share was received by another user",
        )) {
            typeShareCode(add, code)
            waitTicking { ShadowToast.getTextOfLatestToast() == message }
        }
    }

    @Test
    fun liveCodeStopsRefreshingOnceTheShareIsRevoked() {
        val (share, home) = codesWithReceivedShare("Revoked")
        openLiveCode(home, "Revoked")
        AppDriver.call("api/share/revokeshare?shareId=${share["shareId"]}", "{}", alice)
        // The countdown runs out, the refetch is refused, and the language's E3003 text is shown once.
        waitTicking(30_000) { ShadowToast.getTextOfLatestToast() == "This share has been revoked" }
        val toasts = ShadowToast.shownToastCount()
        settle()
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
