package com.dravaza.ai.ui.otp

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.home.HomeContentFragment
import com.dravaza.ai.ui.launcher.LauncherActivity
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Area 5 jobs, driven from the launcher as a guest. Expected codes come from an independent HMAC. */
@RunWith(RobolectricTestRunner::class)
class OtpAccountJobsTest {
    // RFC 6238 appendix B key "12345678901234567890" in Base32.
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    private val key = "12345678901234567890".toByteArray()

    /** RFC 4226 dynamic truncation of HMAC-SHA1(key, data) to six digits. */
    private fun truncate(data: ByteArray): String {
        val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }.doFinal(data)
        val o = h.last().toInt() and 0x0F
        val bin = ((h[o].toInt() and 0x7F) shl 24) or ((h[o + 1].toInt() and 0xFF) shl 16) or
            ((h[o + 2].toInt() and 0xFF) shl 8) or (h[o + 3].toInt() and 0xFF)
        return (bin % 1_000_000).toString().padStart(6, '0')
    }

    private fun hotp(counter: Long) = truncate(ByteBuffer.allocate(8).putLong(counter).array())

    /** RFC 6238 codes for now: this step or the one before (a step may end while the screen is read). */
    private fun totpNow(period: Int = 30): Set<String> {
        val t = System.currentTimeMillis() / 1000 / period
        return setOf(hotp(t), hotp(t - 1))
    }

    private fun digits(s: CharSequence?) = s.toString().filter { it.isDigit() }

    private fun home(): FragmentActivity =
        AppDriver.follow(AppDriver.launch(LauncherActivity::class.java).get()).get() as FragmentActivity

    private fun openAdd(home: Activity): AddOtpActivity {
        home.findViewById<View>(R.id.btnAddTop).performClick()
        return AppDriver.follow(home).get() as AddOtpActivity
    }

    /** Codes "+" → manual tab → fields → Save; waits for AddOtp to close. */
    private fun addByHand(home: Activity, name: String, typedSecret: String, hotp: Boolean = false) {
        val add = openAdd(home)
        add.findViewById<View>(R.id.tabManual).performClick()
        add.findViewById<EditText>(R.id.etAppName).setText(name)
        add.findViewById<EditText>(R.id.etAccount).setText("me@example.com")
        add.findViewById<EditText>(R.id.etSecret).setText(typedSecret)
        if (hotp) {
            add.findViewById<View>(R.id.rowTypeSelector).performClick()
            pickOption(add, "HOTP")
            add.findViewById<EditText>(R.id.etCounter).setText("5")
        }
        add.findViewById<View>(R.id.btnSave).performClick()
        AppDriver.waitUntil { add.isFinishing }
    }

    private fun pickOption(activity: FragmentActivity, label: String) {
        AppDriver.waitUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        clickText(sheet.dialog!!.window!!.decorView, label)
    }

    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root)!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun rows(home: Activity): List<View> {
        val rv = home.findViewById<RecyclerView>(R.id.rvAccounts)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun row(home: Activity, title: String): View {
        var found: View? = null
        AppDriver.waitUntil {
            found = rows(home).firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title }
            found != null && digits(found!!.findViewById<TextView>(R.id.tvCode).text).length == 6
        }
        return found!!
    }

    private fun codeOf(row: View) = digits(row.findViewById<TextView>(R.id.tvCode).text)

    private fun homeFragment(home: FragmentActivity): HomeContentFragment {
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        return all(home.supportFragmentManager.fragments).filterIsInstance<HomeContentFragment>().first()
    }

    private fun confirmCenterDialog(fm: androidx.fragment.app.FragmentManager, tag: String) {
        AppDriver.waitUntil { fm.findFragmentByTag(tag) != null }
        val dialog = fm.findFragmentByTag(tag) as DialogFragment
        AppDriver.waitUntil { dialog.view != null }
        dialog.requireView().findViewById<View>(R.id.btnPrimary).performClick()
    }

    @Test
    fun J5_1_codesList() {
        val home = home()
        AppDriver.waitUntil { home.findViewById<View>(R.id.emptyState).isShown }
        addByHand(home, "GitHub", secret)
        addByHand(home, "Bank", secret)
        assertTrue(codeOf(row(home, "GitHub")) in totpNow())
        // Search keeps only the matching row.
        home.findViewById<EditText>(R.id.etSearch).setText("bank")
        AppDriver.waitUntil { rows(home).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() } == listOf("Bank") }
    }

    @Test
    fun J5_2_addByScanningOtpauthQr() {
        val home = home()
        val add = openAdd(home)
        // What the analyzer's success listener does with a decoded QR.
        ViewModelProvider(add)[AddOtpViewModel::class.java]
            .onQrCodeScanned("otpauth://totp/Example:alice@example.com?secret=$secret&issuer=Example")
        val confirm = AppDriver.follow(add).get()
        assertTrue(AppDriver.visibleTexts(confirm.window.decorView).any { "alice@example.com" in it })
        confirm.findViewById<View>(R.id.btnReceiveSave).performClick()
        AppDriver.waitUntil { confirm.isFinishing }
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        AppDriver.waitUntil { add.isFinishing }
        assertTrue(codeOf(row(home, "Example")) in totpNow())
    }

    @Test
    fun J5_3_addByHand() {
        val home = home()
        // Lower case with spaces: stored upper-cased without spaces, so the code is the RFC one.
        addByHand(home, "GitHub", "gezd gnbv gy3t qojq gezd gnbv gy3t qojq")
        assertTrue(codeOf(row(home, "GitHub")) in totpNow())
    }

    @Test
    fun J5_4_detail() {
        val home = home()
        addByHand(home, "GitHub", secret)
        row(home, "GitHub").findViewById<View>(R.id.accountContent).performClick()
        val detail = AppDriver.follow(home).get()
        AppDriver.waitUntil { AppDriver.visibleTexts(detail.window.decorView).any { digits(it) in totpNow() } }
        val name = detail.findViewById<EditText>(R.id.etAppName)
        name.requestFocus(); name.setText("GitLab"); name.clearFocus()
        detail.findViewById<View>(R.id.btnDelete).performClick()
        confirmCenterDialog((detail as FragmentActivity).supportFragmentManager, "dialog_delete_otp")
        AppDriver.waitUntil { detail.isFinishing }
        AppDriver.waitUntil { home.findViewById<View>(R.id.emptyState).isShown }
    }

    @Test
    fun J5_5_deleteFromList() {
        val home = home()
        addByHand(home, "GitHub", secret)
        row(home, "GitHub").findViewById<View>(R.id.btnDelete).performClick()
        confirmCenterDialog(homeFragment(home).childFragmentManager, "dialog_delete_otp")
        AppDriver.waitUntil { home.findViewById<View>(R.id.emptyState).isShown }
    }

    @Test
    fun manualFieldValidationAndHotpCounter() {
        val home = home()
        val add = openAdd(home)
        add.findViewById<View>(R.id.tabManual).performClick()
        add.findViewById<EditText>(R.id.etAppName).setText("G")
        add.findViewById<View>(R.id.btnSave).performClick()
        AppDriver.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "App name must be 2-50 characters" }
        add.finish()
        // HOTP with counter 5: the list shows HOTP(secret, 5).
        addByHand(home, "Hotp", secret, hotp = true)
        assertEquals(hotp(5), codeOf(row(home, "Hotp")))
    }
}
