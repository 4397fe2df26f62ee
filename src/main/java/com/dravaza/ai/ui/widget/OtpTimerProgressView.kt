package com.dravaza.ai.ui.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dravaza.ai.R
import com.dravaza.ai.otp.TotpPeriodClock

/**
 * Horizontal bar that empties as the current OTP code ages, and reports the whole seconds left
 * (rounded up) each time that number changes.
 *
 * Two sources: [bindTotpPeriod] follows the fixed TOTP windows of the trusted clock and refills at
 * every boundary; [bindServerRemainingSeconds] counts a server-given remainder down to 0 and stays
 * there until the next bind.
 */
class OtpTimerProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private var periodSeconds = 0
    private var totalSeconds = 0
    /** Uptime at which a server-given remainder reaches 0; 0 while following the TOTP period. */
    private var serverDeadlineUptime = 0L
    private var lastDisplaySeconds = -1
    private var onDisplaySecondsChanged: ((Int) -> Unit)? = null

    private val ticker = object : Runnable {
        override fun run() {
            update()
            postDelayed(this, TICK_MS)
        }
    }

    init {
        isIndeterminate = false
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_otp_timer)
        max = PROGRESS_MAX
    }

    fun setOnDisplaySecondsChanged(callback: (Int) -> Unit) {
        onDisplaySecondsChanged = callback
    }

    fun bindTotpPeriod(periodSeconds: Int) {
        this.periodSeconds = periodSeconds.coerceAtLeast(1)
        totalSeconds = this.periodSeconds
        serverDeadlineUptime = 0L
        restart()
    }

    fun bindServerRemainingSeconds(remaining: Int, total: Int) {
        totalSeconds = total.coerceAtLeast(1)
        serverDeadlineUptime = SystemClock.uptimeMillis() + remaining.coerceAtLeast(0) * 1000L
        restart()
    }

    private fun remainingMillis(): Long = when {
        serverDeadlineUptime > 0L -> (serverDeadlineUptime - SystemClock.uptimeMillis()).coerceAtLeast(0L)
        periodSeconds > 0 -> TotpPeriodClock.remainingMillis(periodSeconds)
        else -> 0L
    }

    private fun restart() {
        lastDisplaySeconds = -1
        removeCallbacks(ticker)
        update()
        if (isAttachedToWindow) postDelayed(ticker, TICK_MS)
    }

    private fun update() {
        if (totalSeconds <= 0) return
        val remaining = remainingMillis()
        progress = (remaining * PROGRESS_MAX / (totalSeconds * 1000L)).toInt().coerceIn(0, PROGRESS_MAX)
        val seconds = ((remaining + 999L) / 1000L).toInt()
        if (seconds != lastDisplaySeconds) {
            lastDisplaySeconds = seconds
            onDisplaySecondsChanged?.invoke(seconds)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(ticker)
        post(ticker)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val PROGRESS_MAX = 1000
        const val TICK_MS = 100L
    }
}
