package com.dravaza.ai.ui.widget

import android.app.Activity
import android.app.Application
import android.os.Looper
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

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun authToggle_tapFlipsAndReports_setFromCodeStaysSilent() {
        val toggle = AuthToggleView(activity)
        val reported = mutableListOf<Boolean>()
        toggle.setOnCheckedChangeListener { _, checked -> reported += checked }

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

        timer.bindServerRemainingSeconds(2, 30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(listOf(2, 1, 0), seconds)
        assertEquals(0, timer.progress)
    }
}
