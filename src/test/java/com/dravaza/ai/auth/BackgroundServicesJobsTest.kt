/*
 * Starts the app from its launcher through AppDriver and checks two background jobs: the login
 * guide raised by a 401, and the server-time offset that TOTP codes follow. Each test begins with
 * cleared preferences, and the server's clock offset is set back to zero afterwards, so no
 * session, offset or skew carries into the next test. The guide is found by its fragment tag, and
 * codeShown lays out the account list so that it can read the code in the first row.
 */
package com.dravaza.ai.auth

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.otp.TotpGenerator
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.Instant

/** Area 12 jobs: the login guide on 401 and trusted time for codes; from the launcher, against the stand-in (push: PushJobTest). */
@RunWith(RobolectricTestRunner::class)
class BackgroundServicesJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = UserPreferences(app)

    @Before
    fun knownState() = runBlocking { prefs.clear() }

    /**
     * J12_2 moves the server clock ten minutes ahead, and a later test would still see that skew
     * without this reset.
     */
    @After
    fun serverClockBack() {
        AppDriver.call("stub-hooks/clock", "{\"offsetMillis\":0}")
    }

    private fun home() = AppDriver.start()

    /**
     * Null while no guide is up; callers wait for its view to be non-null, because the dialog is
     * not there the moment the 401 arrives.
     */
    private fun guide(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentByTag("dialog_login_guide") as DialogFragment?

    @Test
    fun J12_1_loginGuideOn401() {
        // A stored session whose token the server no longer knows: the first API answer is a 401.
        runBlocking {
            // A token the server doesn't know makes the first API call answer 401, which should
            // bring up the guide on its own.
            prefs.saveLoginSession("424242", "gone@example.com", "expired-token")
            prefs.savePinForCurrentUser("135790")
        }
        val home = home()
        AppDriver.waitUntil { guide(home)?.view != null }
        guide(home)!!.requireView().findViewById<View>(R.id.btnPrimary).performClick()
        assertTrue(AppDriver.follow(home).get() is LoginActivity)
    }

    @Test
    fun loginGuideShowsOnceAndNeverOverTheLoginScreen() {
        val home = home()
        // The handler is called directly, twice: the second call comes while the guide is still up
        // and must not add a second dialog; idleMainLooper runs any posted work before the count.
        val unauthorized = ApiResponseParser.unauthorizedHandler!!
        unauthorized()
        AppDriver.waitUntil { guide(home)?.view != null }
        unauthorized()
        ShadowLooper.idleMainLooper()
        assertEquals(1, home.supportFragmentManager.fragments.count { it.tag == "dialog_login_guide" })

        guide(home)!!.requireView().findViewById<View>(R.id.btnPrimary).performClick()
        val login = AppDriver.follow(home).get() as FragmentActivity
        // A 401 on the login screen is checked through the login activity's own fragment manager,
        // where no guide may appear.
        unauthorized()
        ShadowLooper.idleMainLooper()
        assertNull(guide(login))
    }

    @Test
    fun J12_2_trustedTime() {
        val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
        // 600_000 ms is ten minutes, far more than any difference between this machine's clock and
        // the server's.
        val skew = 600_000L
        AppDriver.call("stub-hooks/clock", "{\"offsetMillis\":$skew}")
        AppDriver.signIn("clock@example.com")
        val home = home()
        AppDriver.addByHand(home, "Clock", secret)
        // The app's API answers carry the server's time: the offset is kept and the code follows the server's clock
        // (read from the machine: System.currentTimeMillis is the sandbox's own clock, like the app's).
        AppDriver.waitUntil { runBlocking { prefs.getTotpTimeOffsetMillis() } in skew / 2..skew * 3 / 2 }
        // The wait above accepts an offset anywhere in skew/2..skew*3/2, that is 300_000..900_000
        // ms, so the measured offset need not match exactly.
        val serverNow = Instant.now().toEpochMilli() + skew
        // Codes for the previous, current and next 30-second step, so the check still passes if
        // the step rolls over between computing these and reading the screen.
        val serverCodes = (-1..1).map { TotpGenerator.generate(secret, timestampMillis = serverNow + it * 30_000L).code }
        AppDriver.waitUntil { codeShown(home) in serverCodes }
    }

    private fun codeShown(home: Activity): String {
        val list = home.findViewById<RecyclerView>(R.id.rvAccounts)
        // A fixed 1080×2400 measure and layout makes the RecyclerView create its rows; without it
        // getChildAt(0) stays null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        // Only digits are kept, so any separators in the shown code drop out; with no row the text
        // is "null", which filters to "", and that is never among the expected codes, so the wait
        // goes on.
        return list.getChildAt(0)?.findViewById<TextView>(R.id.tvCode)?.text.toString().filter { it.isDigit() }
    }

    /**
     * A last sync time of 1 makes the sync due. When NTP fails, both the offset of 3_000 and that
     * time stay as they were, so the sync is still due on the next call.
     */
    @Test
    fun unreachableNtpKeepsTheOffsetAndLeavesTheSyncDue() = runBlocking {
        // Last synced long ago: NTP (this machine, where none answers) is asked and fails.
        prefs.setTotpTimeOffsetMillis(3_000)
        prefs.setTotpTimeLastSyncAt(1)
        val sync = TotpTimeSync(prefs, app)
        sync.ensureSynced()
        assertEquals(3_000, sync.currentOffsetMillis())
        assertEquals(1, prefs.getTotpTimeLastSyncAt())
    }
}
