/*
 * Exercises three widgets in Robolectric, hosted in a bare Activity. It checks that the auth
 * toggle reports only taps, that the OTP timer counts down as the main looper is idled for a fixed
 * span, and that the generic bottom sheet keeps its texts and still delivers its result after the
 * host activity is recreated. Each test builds its own widget and listener, so no state carries
 * over between tests.
 */
package com.dravaza.ai.ui.widget

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravaza.ai.R
import com.dravaza.ai.ui.dialog.BottomSheetDialogConfig
import com.dravaza.ai.ui.dialog.DialogResult
import com.dravaza.ai.ui.dialog.GenericBottomSheetDialog
import com.dravaza.ai.ui.dialog.getSerializableCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetStateTest {

    /**
     * JUnit creates a new instance for each test, so every test gets a fresh activity to use as
     * its context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun authToggle_tapFlipsAndReports_setFromCodeStaysSilent() {
        val toggle = AuthToggleView(activity)
        val reported = mutableListOf<Boolean>()
        toggle.setOnCheckedChangeListener { _, checked -> reported += checked }

        // The value set from code is not reported. The tap then flips true to false and reports
        // only that change.
        toggle.setChecked(true, false)
        toggle.performClick()

        assertFalse(toggle.isChecked)
        assertEquals(listOf(false), reported)
    }

    @Test
    fun otpTimerProgress_serverCountdownReportsEachSecondAndStopsAtZero() {
        val timer = OtpTimerProgressView(activity)
        activity.setContentView(timer)
        val seconds = mutableListOf<Int>()
        timer.setOnDisplaySecondsChanged { seconds += it }

        // Five seconds of looper time is more than the two-second countdown needs, so the list 2,
        // 1, 0 shows one report per second and none after zero.
        timer.bindServerRemainingSeconds(2, 30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(listOf(2, 1, 0), seconds)
        assertEquals(0, timer.progress)
    }

    @Test
    fun genericBottomSheet_recreatedSheetKeepsItsTextsAndDeliversItsResult() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        GenericBottomSheetDialog().apply { config = BottomSheetDialogConfig("Title", "Text", "Go") }
            .show(host.get().supportFragmentManager, GenericBottomSheetDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation the sheet is found again by its tag on the new fragment manager and
        // must have restored its config texts. The listener is registered after recreation, so it
        // belongs to the new host.
        host.recreate()
        val fm = host.get().supportFragmentManager
        val results = mutableListOf<Any?>()
        // The result key is RESULT_KEY concatenated with the sheet's tag.
        fm.setFragmentResultListener(GenericBottomSheetDialog.RESULT_KEY + GenericBottomSheetDialog.TAG, host.get()) { _, bundle ->
            results += bundle.getSerializableCompat<DialogResult>(GenericBottomSheetDialog.RESULT_EXTRA)
        }
        val sheet = fm.findFragmentByTag(GenericBottomSheetDialog.TAG)!!.requireView()
        assertEquals("Title", sheet.findViewById<TextView>(R.id.tvSheetTitle).text.toString())
        sheet.findViewById<View>(R.id.btnSheetAction).performClick()

        assertEquals(listOf(DialogResult.Confirm), results)
    }
}
