package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dravaza.ai.R
import com.dravaza.ai.otp.TotpPeriodClock

/**
 * Small ring whose arc shrinks as the current OTP code ages. It turns to the danger colour, and
 * reports low time, once [LOW_TIME_SECONDS] or fewer seconds are left.
 *
 * [bindTotpPeriod] follows the fixed TOTP windows of the trusted clock; [bindNextCodeTimestamp]
 * counts down to a server-given instant and stays empty once it has passed.
 */
class OtpTimerRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokePx = 3f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokePx
        color = context.getColor(R.color.ui_border)
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokePx
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()

    private var periodSeconds = 0
    private var totalSeconds = 0
    private var nextCodeTimestamp = 0L
    private var fraction = 0f
    private var lowTime: Boolean? = null
    private var onLowTimeChanged: ((Boolean) -> Unit)? = null

    private val ticker = object : Runnable {
        override fun run() {
            update()
            postDelayed(this, TICK_MS)
        }
    }

    fun setOnLowTimeChanged(callback: ((Boolean) -> Unit)?) {
        onLowTimeChanged = callback
    }

    fun bindTotpPeriod(periodSeconds: Int) {
        this.periodSeconds = periodSeconds.coerceAtLeast(1)
        totalSeconds = this.periodSeconds
        nextCodeTimestamp = 0L
        restart()
    }

    fun bindNextCodeTimestamp(epochMillis: Long, totalSeconds: Int) {
        this.totalSeconds = totalSeconds.coerceAtLeast(1)
        nextCodeTimestamp = epochMillis
        periodSeconds = 0
        restart()
    }

    private fun remainingMillis(): Long = when {
        nextCodeTimestamp > 0L -> TotpPeriodClock.remainingMillisUntilNextCode(nextCodeTimestamp)
        periodSeconds > 0 -> TotpPeriodClock.remainingMillis(periodSeconds)
        else -> 0L
    }

    private fun restart() {
        // A new bind (often a recycled row with a new listener) reports its state even if unchanged.
        lowTime = null
        removeCallbacks(ticker)
        update()
        if (isAttachedToWindow) postDelayed(ticker, TICK_MS)
    }

    private fun update() {
        if (totalSeconds <= 0) return
        val remaining = remainingMillis()
        fraction = (remaining.toFloat() / (totalSeconds * 1000L)).coerceIn(0f, 1f)
        val low = (remaining + 999L) / 1000L <= LOW_TIME_SECONDS
        arcPaint.color = context.getColor(if (low) R.color.theme_danger else R.color.theme_primary)
        if (low != lowTime) {
            lowTime = low
            onLowTimeChanged?.invoke(low)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokePx / 2f
        arcBounds.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        canvas.drawOval(arcBounds, trackPaint)
        // Starts at 12 o'clock and runs clockwise over the share of time left.
        canvas.drawArc(arcBounds, -90f, 360f * fraction, false, arcPaint)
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
        const val LOW_TIME_SECONDS = 5
        const val TICK_MS = 200L
    }
}
