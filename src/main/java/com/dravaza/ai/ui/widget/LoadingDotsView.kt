/*
 * Draws three dots in a row that bob up and down on a sine wave, each shifted by a third of a
 * cycle. A repeating ValueAnimator supplies the angle, stores it in animProgress and invalidates
 * the view on every frame. onDraw turns that angle into vertical offsets, and the animation only
 * runs while the view is attached to a window.
 */
package com.dravaza.ai.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.PI
import kotlin.math.sin

/**
 * 三圆点弹跳加载动画视图。
 *
 * - 三个圆点依次以正弦波上下弹跳（错位 2π/3）
 * - 使用 Paint 原始绘制，无需额外逻辑布局
 * - 颜色取自主题的 colorPrimary
 *
 * 用法:
 * ```xml
 * <com.dravaza.ai.ui.widget.LoadingDotsView
 *     android:layout_width="60dp"
 *     android:layout_height="32dp" />
 * ```
 */
class LoadingDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = resolveThemeColor(context)
    }

    private var dotRadius: Float = 0f
    private var bounceHeight: Float = 0f
    private var dotSpacing: Float = 0f
    private var animProgress: Float = 0f
    private val dotCount: Int = 3

    /**
     * Sweeps from 0 to 2π every 1200 ms without end; the interpolator eases each sweep, so the bob
     * speeds up and slows down within a cycle.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, (2 * PI).toFloat()).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animation ->
            animProgress = animation.animatedValue as Float
            invalidate()
        }
    }

    init {
        val density = resources.displayMetrics.density
        // Sizes are scaled by density once; at density 2 the radius is 12 px, the bounce 24 px and
        // the gap 40 px.
        dotRadius = 6f * density
        bounceHeight = 12f * density
        dotSpacing = 20f * density
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!animator.isRunning) animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach stops frame callbacks that would keep invalidating a view that is
        // no longer attached.
        animator.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is three diameters plus two gaps, which at density 2 is 72 + 80 = 152 px. Height
        // is 24 + 2 × 24 = 72 px, leaving room for a full bounce above and below.
        val desiredWidth = (2 * dotCount * dotRadius + (dotCount - 1) * dotSpacing).toInt()
        val desiredHeight = (dotRadius * 2 + 2 * bounceHeight).toInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalW = 2 * dotCount * dotRadius + (dotCount - 1) * dotSpacing
        // Centers the row horizontally, then moves to the center of the first dot.
        val startX = (width - totalW) / 2f + dotRadius
        val centerY = height / 2f

        for (i in 0 until dotCount) {
            val phase = animProgress + i * (2 * PI / dotCount).toFloat()
            val offset = sin(phase.toDouble()).toFloat() * bounceHeight
            val cx = startX + i * (2 * dotRadius + dotSpacing)
            // Screen y grows downward, so a positive sine lifts the dot.
            val cy = centerY - offset
            canvas.drawCircle(cx, cy, dotRadius, paint)
        }
    }

    private fun resolveThemeColor(context: Context): Int {
        // Falls back to a fixed color when the theme lacks colorPrimary; the TypedArray is
        // recycled after reading.
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
        val color = a.getColor(0, 0xFF08B274.toInt())
        a.recycle()
        return color
    }
}
