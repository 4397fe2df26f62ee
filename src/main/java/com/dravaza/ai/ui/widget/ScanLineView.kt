/*
 * Draws a horizontal line whose vertical position follows a repeating animator. The animator
 * writes position and invalidates, and onDraw places the bar at that share of the free height.
 * Attaching the view starts the animation and detaching cancels it.
 */
package com.dravaza.ai.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.dravaza.ai.R

/**
 * The scanner's moving line: a thin bar, fading out at both ends, that sweeps down and back up
 * over the scan frame while the view is attached.
 */
class ScanLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val lineHeight = 2f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineColor = context.getColor(R.color.theme_primary)
    private var position = 0f

    /**
     * Runs 0 to 1 in 2000 ms and then back, so one down-and-up sweep takes 4 s, slowing near both
     * edges.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            position = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the full width and must be rebuilt when the width changes. Masking
        // with 0x00FFFFFF keeps the colour but clears its alpha, so the line fades to transparent
        // at both ends.
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            intArrayOf(lineColor and 0x00FFFFFF, lineColor, lineColor and 0x00FFFFFF),
            null, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With height 300 px, lineHeight 4 px (density 2) and position 0.5, top is 148. At
        // position 1 the bar sits flush with the bottom edge.
        val top = (height - lineHeight) * position
        canvas.drawRect(0f, top, width.toFloat(), top + lineHeight, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A re-attach after cancel starts the sweep again from the top.
        if (!animator.isRunning) animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }
}
