/*
 * Drives the code-list, add, detail, delete and challenge flows as a guest, from AppDriver.start
 * through the app's own screens. Expected codes are computed in the test itself: HMAC-SHA1 with
 * the RFC test key and RFC 4226 truncation, fed a time step for TOTP, an explicit counter for
 * HOTP, or an OCRA data block for the challenge. A list row is found by its title only once its
 * code shows six digits, so every assertion reads a code that has already been generated. TOTP
 * checks accept the current step and the one before.
 */
package com.dravaza.ai.ui.otp

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dravaza.ai.R
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout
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
    /**
     * Raw bytes of the key whose Base32 form is secret; truncate signs with these directly, so
     * expected codes never go through the app's Base32 decoding.
     */
    private val key = "12345678901234567890".toByteArray()

    /** RFC 4226 dynamic truncation of HMAC-SHA1(key, data) to six digits. */
    private fun truncate(data: ByteArray): String {
        // HMAC-SHA1 gives 20 bytes.
        val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }.doFinal(data)
        // The low 4 bits of the last byte choose an offset from 0 to 15, so h[o + 3] is at most
        // h[18] and stays in range.
        val o = h.last().toInt() and 0x0F
        // & 0x7F clears the sign bit so bin is never negative; & 0xFF undoes the sign extension of
        // Kotlin's signed Byte.
        val bin = ((h[o].toInt() and 0x7F) shl 24) or ((h[o + 1].toInt() and 0xFF) shl 16) or
            ((h[o + 2].toInt() and 0xFF) shl 8) or (h[o + 3].toInt() and 0xFF)
        // Keeps the last six digits and pads with zeros, so 1234 becomes "001234".
        return (bin % 1_000_000).toString().padStart(6, '0')
    }

    /**
     * The counter goes in as 8 big-endian bytes, ByteBuffer's default order.
     */
    private fun hotp(counter: Long) = truncate(ByteBuffer.allocate(8).putLong(counter).array())

    /** RFC 6238 codes for now: this step or the one before (a step may end while the screen is read). */
    private fun totpNow(period: Int = 30): Set<String> {
        // Whole 30-second steps since the epoch: at 59 seconds t is 1 and the set is {hotp(1),
        // hotp(0)}.
        val t = System.currentTimeMillis() / 1000 / period
        return setOf(hotp(t), hotp(t - 1))
    }

    /**
     * Drops spaces and separators, so "123 456" becomes "123456"; a null text becomes the string
     * "null" and so yields "".
     */
    private fun digits(s: CharSequence?) = s.toString().filter { it.isDigit() }

    private fun openAdd(home: Activity) = AppDriver.openAdd(home).get() as AddOtpActivity

    private fun pickOption(activity: FragmentActivity, label: String) {
        AppDriver.waitUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        // The last dialog fragment is taken, which is the sheet added most recently.
        val sheet = activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        clickText(sheet.dialog!!.window!!.decorView, label)
    }

    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            // Depth-first search for the first TextView whose text equals the label exactly.
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Throws if no view has the label; the label can sit inside a clickable row, so the search
        // climbs to the nearest parent that has a click listener.
        var v = find(root)!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun rows(home: Activity) = AppDriver.items(home.findViewById(R.id.rvAccounts))

    private fun row(home: Activity, title: String): View {
        var found: View? = null
        AppDriver.waitUntil {
            // Reads the current adapter items each time, so the row is found again after the list
            // rebinds.
            found = rows(home).firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title }
            // Six digits means the row has generated its code, not just shown its title.
            found != null && digits(found!!.findViewById<TextView>(R.id.tvCode).text).length == 6
        }
        return found!!
    }

    private fun codeOf(row: View) = digits(row.findViewById<TextView>(R.id.tvCode).text)

    /** Adds [name] by hand, taps [button] on its row and follows to the screen the app opens. */
    private fun openFromNewRow(name: String, button: Int): Pair<FragmentActivity, Activity> {
        val home = AppDriver.start()
        // Every account opened this way uses the RFC secret.
        AppDriver.addByHand(home, name, secret)
        row(home, name).findViewById<View>(button).performClick()
        return home to AppDriver.follow(home).get()
    }

    /** The challenge screen of a new account "Bank", once it shows the account (Generate reads its secret). */
    private fun challengeScreen(): Activity {
        // The challenge button on the new row opens the challenge screen.
        val ch = openFromNewRow("Bank", R.id.btnChallenge).second
        AppDriver.waitUntil { ch.findViewById<TextView>(R.id.tvAppName).text.toString() == "Bank" }
        return ch
    }

    @Test
    fun J5_1_codesList() {
        val home = AppDriver.start()
        // A fresh guest starts with an empty list.
        AppDriver.waitUntil { home.findViewById<View>(R.id.emptyState).isShown }
        AppDriver.addByHand(home, "GitHub", secret)
        AppDriver.addByHand(home, "Bank", secret)
        assertTrue(codeOf(row(home, "GitHub")) in totpNow())
        // Search keeps only the matching row.
        home.findViewById<EditText>(R.id.etSearch).setText("bank")
        // "bank" matches "Bank", so search ignores case.
        AppDriver.waitUntil { rows(home).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() } == listOf("Bank") }
    }

    @Test
    fun J5_2_addByScanningOtpauthQr() {
        val home = AppDriver.start()
        fun scan(account: String, secret: String, issuer: String) {
            val add = openAdd(home)
            // What the analyzer's success listener does with a decoded QR.
            ViewModelProvider(add)[AddOtpViewModel::class.java]
                .onQrCodeScanned("otpauth://totp/$issuer:$account?secret=$secret&issuer=$issuer")
            // The scanned URI opens a confirm screen showing the account.
            val confirm = AppDriver.follow(add).get()
            assertTrue(AppDriver.visibleTexts(confirm.window.decorView).any { account in it })
            confirm.findViewById<View>(R.id.btnReceiveSave).performClick()
            AppDriver.waitUntil { confirm.isFinishing }
            // The confirm screen's result is handed back to the add screen as RESULT_OK, which is
            // what makes the add screen finish.
            shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            AppDriver.waitUntil { add.isFinishing }
        }
        scan("alice@example.com", secret, "Example")
        // The issuer is what the list shows as the row title.
        assertTrue(codeOf(row(home, "Example")) in totpNow())
        // A secret with characters outside Base32 is saved as scanned; the app still opens with it listed.
        scan("bob@example.com", "HELLO1WORLD0!", "Odd")
        // A fresh start still lists "Odd" with a six-digit code.
        row(AppDriver.start(), "Odd")
    }

    @Test
    fun J5_3_addByHand() {
        val home = AppDriver.start()
        // Lower case with spaces: stored upper-cased without spaces, so the code is the RFC one.
        AppDriver.addByHand(home, "GitHub", "gezd gnbv gy3t qojq gezd gnbv gy3t qojq")
        // The code matches the RFC one, so the spaced lower-case secret was stored as the plain
        // Base32 string.
        assertTrue(codeOf(row(home, "GitHub")) in totpNow())
    }

    @Test
    fun J5_4_detail() {
        val (home, detail) = openFromNewRow("GitHub", R.id.accountContent)
        AppDriver.waitUntil { AppDriver.visibleTexts(detail.window.decorView).any { digits(it) in totpNow() } }
        // The default period is 30 seconds.
        AppDriver.waitUntil { detail.findViewById<TextView>(R.id.tvCycleValue).text.toString() == "30s" }
        detail.findViewById<View>(R.id.btnCopy).performClick()
        val clip = detail.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertTrue(clip.toString() in totpNow())
        // Name, then account: each is saved when its field loses focus.
        fun edit(id: Int, text: String) = detail.findViewById<EditText>(id).run { requestFocus(); setText(text); clearFocus() }
        // Each edit is only saved when the field loses focus, hence focus, text, then clear.
        edit(R.id.etAppName, "GitLab")
        // The list shows the new name while the detail screen is still open.
        row(home, "GitLab")
        edit(R.id.etAccount, "you@example.com")
        AppDriver.waitUntil { row(home, "GitLab").findViewById<TextView>(R.id.tvSubtitle).text.toString() == "you@example.com" }
        detail.findViewById<View>(R.id.btnDelete).performClick()
        // On the detail screen the delete dialog lives in the activity's fragment manager.
        AppDriver.confirmDialog((detail as FragmentActivity).supportFragmentManager, "dialog_delete_otp")
        AppDriver.waitUntil { detail.isFinishing }
        AppDriver.waitUntil { home.findViewById<View>(R.id.emptyState).isShown }
    }

    @Test
    fun J5_5_deleteFromList() {
        val home = AppDriver.start()
        AppDriver.addByHand(home, "GitHub", secret)
        val row = row(home, "GitHub") as HomeAccountSwipeLayout
        // A left swipe opens the row and shows its delete button.
        AppDriver.swipeLeft(row)
        assertTrue(row.isOpen())
        row.findViewById<View>(R.id.btnDelete).performClick()
        // From the list, the delete dialog belongs to the home fragment's child fragment manager.
        AppDriver.confirmDialog(AppDriver.homeFragment(home).childFragmentManager, "dialog_delete_otp")
        AppDriver.waitUntil { home.findViewById<View>(R.id.emptyState).isShown }
    }

    @Test
    fun J5_6_challengeCode() {
        val ch = challengeScreen()
        ch.findViewById<EditText>(R.id.etChallenge).setText("12345678")
        ch.findViewById<View>(R.id.btnAction).performClick()
        // OCRA-1:HOTP-SHA1-6:QN10 (RFC 6287): suite, 0x00, the question as hex, left-aligned in 128 bytes.
        val q = java.math.BigInteger("12345678").toString(16).uppercase().padEnd(256, '0')
        // 12345678 is "BC614E" in hex, padded with zeros to 256 hex characters, which is the 128
        // bytes that follow the suite and its zero byte.
        val data = "OCRA-1:HOTP-SHA1-6:QN10".toByteArray() + byteArrayOf(0) +
            ByteArray(128) { q.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        AppDriver.waitUntil { ch.findViewById<TextView>(R.id.tvGeneratedCode).isShown }
        // The same key and truncation give the expected six digits.
        assertEquals(truncate(data), digits(ch.findViewById<TextView>(R.id.tvGeneratedCode).text))
    }

    @Test
    fun challengeInputFilterLengthErrorAndReset() {
        val ch = challengeScreen()
        val input = ch.findViewById<EditText>(R.id.etChallenge)
        // Digits only, at most ten.
        input.setText("12a34")
        // The filter drops the letter.
        assertEquals("1234", input.text.toString())
        ch.findViewById<View>(R.id.btnAction).performClick()
        AppDriver.waitUntil { ch.findViewById<TextView>(R.id.tvFieldError).isShown }
        // Four digits are fewer than the six required.
        assertEquals("Enter a numeric challenge code of 6 to 10 digits", ch.findViewById<TextView>(R.id.tvFieldError).text.toString())
        input.setText("123456789012")
        // Input stops at ten digits.
        assertEquals("1234567890", input.text.toString())
        ch.findViewById<View>(R.id.btnAction).performClick()
        AppDriver.waitUntil { ch.findViewById<TextView>(R.id.tvGeneratedCode).isShown }
        // "Start over" goes back to an empty input.
        ch.findViewById<View>(R.id.btnAction).performClick()
        // After a code is shown, the same button is "Start over".
        AppDriver.waitUntil { input.isShown && !ch.findViewById<View>(R.id.tvGeneratedCode).isShown }
        assertEquals("" to "Generate response", input.text.toString() to ch.findViewById<TextView>(R.id.btnAction).text.toString())
    }

    @Test
    fun manualFieldValidationAndHotpCounter() {
        val home = AppDriver.start()
        val add = openAdd(home)
        add.findViewById<View>(R.id.tabManual).performClick()
        // One character is below the two-character minimum.
        add.findViewById<EditText>(R.id.etAppName).setText("G")
        add.findViewById<View>(R.id.btnSave).performClick()
        AppDriver.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "App name must be 2-50 characters" }
        // Closes the add screen before addByHand opens a new one.
        add.finish()
        // HOTP with counter 5: the list shows HOTP(secret, 5).
        AppDriver.addByHand(home, "Hotp", secret) { add ->
            add.findViewById<View>(R.id.rowTypeSelector).performClick()
            // Chooses HOTP from the type sheet; the lambda runs on the add screen before it saves.
            pickOption(add as FragmentActivity, "HOTP")
            add.findViewById<EditText>(R.id.etCounter).setText("5")
        }
        // A counter-based code does not depend on the time, so it has to match hotp(5) exactly.
        assertEquals(hotp(5), codeOf(row(home, "Hotp")))
    }
}
