/*
 * Builds a GradientDrawable from optional fill, gradient, corner, stroke and alpha settings and
 * sets it as a view's background. Which arguments are non-null decides each feature: a gradient
 * only when both end colours are given, per-corner radii when any corner is given, and a stroke
 * only with a colour and a width above zero. applyAlpha replaces a colour's alpha channel and is
 * used for fill, gradient and stroke colours; the top-level extensions forward to these with fewer
 * options.
 */
package com.dravaza.ai.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import kotlin.math.roundToInt

object ViewBackgroundUtils {

    @JvmStatic
    @JvmOverloads
    fun setShape(
        view: View,
        fillColor: Int? = null,
        strokeColor: Int? = null,
        strokeWidthPx: Float? = null,
        cornerRadiusPx: Float? = null,
        gradientStartColor: Int? = null,
        gradientEndColor: Int? = null,
        gradientOrientationName: String? = null,
        shapeType: Int = GradientDrawable.RECTANGLE,
        strokeDashWidthPx: Float? = null,
        strokeDashGapPx: Float? = null,
        topLeftRadiusPx: Float? = null,
        topRightRadiusPx: Float? = null,
        bottomLeftRadiusPx: Float? = null,
        bottomRightRadiusPx: Float? = null,
        fillAlpha: Float? = null,
        strokeAlpha: Float? = null
    ) {
        val shape = GradientDrawable().apply {
            // Any shapeType other than OVAL, such as LINE or RING, is drawn as a rectangle.
            this.shape = if (shapeType == GradientDrawable.OVAL) GradientDrawable.OVAL else GradientDrawable.RECTANGLE

            // Configure Gradient if both start and end colors are provided
            if (gradientStartColor != null && gradientEndColor != null) {
                orientation = orientationOf(gradientOrientationName)
                // fillAlpha applies to both gradient ends, so the whole gradient shares one alpha.
                colors = intArrayOf(applyAlpha(gradientStartColor, fillAlpha), applyAlpha(gradientEndColor, fillAlpha))
            } else {
                // Default to a solid color if no gradient is needed
                setColor(ColorStateList.valueOf(fillColor?.let { applyAlpha(it, fillAlpha) } ?: Color.TRANSPARENT))
            }

            // Corner radii are only set for rectangles.
            if (shapeType != GradientDrawable.OVAL) {
                val hasIndividualRadii = topLeftRadiusPx != null
                        || topRightRadiusPx != null
                        || bottomLeftRadiusPx != null
                        || bottomRightRadiusPx != null
                if (hasIndividualRadii) {
                    // Unset corners stay square, so passing only topLeftRadiusPx = 8f rounds that
                    // one corner, and cornerRadiusPx is then ignored.
                    val topLeft = topLeftRadiusPx ?: 0f
                    val topRight = topRightRadiusPx ?: 0f
                    val bottomLeft = bottomLeftRadiusPx ?: 0f
                    val bottomRight = bottomRightRadiusPx ?: 0f
                    // cornerRadii takes an x and a y radius for each corner, clockwise from
                    // top-left, so bottom-right comes before bottom-left.
                    cornerRadii = floatArrayOf(
                        topLeft, topLeft,
                        topRight, topRight,
                        bottomRight, bottomRight,
                        bottomLeft, bottomLeft
                    )
                } else {
                    cornerRadius = cornerRadiusPx ?: 0f
                }
            }

            // Configure Stroke
            if (strokeColor != null && strokeWidthPx != null && strokeWidthPx > 0f) {
                // strokeAlpha is applied separately from fillAlpha, so a faded fill can have an
                // opaque border.
                val resolvedStroke = applyAlpha(strokeColor, strokeAlpha)
                val dashWidth = strokeDashWidthPx ?: 0f
                val dashGap = strokeDashGapPx ?: 0f
                if (dashWidth > 0f) {
                    // Width is truncated to whole pixels, so 1.8f draws 1px; any dash width above
                    // zero makes the line dashed, and a missing gap becomes 0f.
                    setStroke(strokeWidthPx.toInt(), resolvedStroke, dashWidth, dashGap)
                } else {
                    setStroke(strokeWidthPx.toInt(), resolvedStroke)
                }
            }
        }

        view.background = shape
    }

    @JvmStatic
    fun applyAlpha(color: Int, alpha: Float?): Int {
        if (alpha == null) return color
        // Out-of-range alpha is clamped first: 0.5f gives round(127.5) = 128, and 1.4f gives 255.
        // The colour's own alpha is replaced, not multiplied.
        val clamped = alpha.coerceIn(0f, 1f)
        val a = (clamped * 255f).roundToInt()
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * Names match exactly and are case-sensitive; null or any unknown name gives TL_BR.
     */
    private fun orientationOf(name: String?): GradientDrawable.Orientation = when (name) {
        "topBottom" -> GradientDrawable.Orientation.TOP_BOTTOM
        "bottomTop" -> GradientDrawable.Orientation.BOTTOM_TOP
        "leftRight" -> GradientDrawable.Orientation.LEFT_RIGHT
        "rightLeft" -> GradientDrawable.Orientation.RIGHT_LEFT
        "trBl" -> GradientDrawable.Orientation.TR_BL
        "brTl" -> GradientDrawable.Orientation.BR_TL
        "blTr" -> GradientDrawable.Orientation.BL_TR
        else -> GradientDrawable.Orientation.TL_BR // Default diagonal gradient
    }
}

/** Extension form of [ViewBackgroundUtils.setShape]: fill, optional stroke, one corner radius. */
fun View.setShape(
    color: Int? = null,
    strokeColor: Int? = null,
    strokeWidth: Float? = null,
    radius: Float? = null,
    alpha: Float? = null,
) = ViewBackgroundUtils.setShape(
    this, color, strokeColor, strokeWidth, radius, fillAlpha = alpha
)

/** This colour with its alpha replaced, as [ViewBackgroundUtils.applyAlpha]. */
fun Int.applyAlpha(alpha: Float): Int = ViewBackgroundUtils.applyAlpha(this, alpha)
