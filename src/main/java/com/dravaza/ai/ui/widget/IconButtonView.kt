/*
 * Builds a button-like layout in code, with an icon and a bold text label side by side in a packed
 * horizontal chain, centered vertically. Both children are created as fields. Then init reads the
 * XML attributes, sizes and styles the children, adds them and connects them with a ConstraintSet.
 * An iconPosition of 0 puts the icon first, and any other value puts the text first. The children
 * are made non-clickable so that this layout handles taps, and disabling it dims the whole view.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager

class IconButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivIcon: AssetImageView = AssetImageView(context).apply {
        // ConstraintSet connects views by ID, so each child needs a generated one.
        id = generateViewId()
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private val tvText: TextView = TextView(context).apply {
        id = generateViewId()
        // Drops the extra top and bottom font padding so the label lines up vertically with the
        // icon.
        includeFontPadding = false
        setTypeface(null, Typeface.BOLD)
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.IconButtonView).apply {
            val iconAsset = getString(R.styleable.IconButtonView_iconAssetName)
            val iconW = getDimensionPixelSize(R.styleable.IconButtonView_iconWidth, -1)
            val iconH = getDimensionPixelSize(R.styleable.IconButtonView_iconHeight, -1)
            val iconPos = getInt(R.styleable.IconButtonView_iconPosition, 0)
            val bText = getString(R.styleable.IconButtonView_buttonText)
            val bTextSize = getDimensionPixelSize(R.styleable.IconButtonView_buttonTextSize, -1)
            val bTextColor = getColor(R.styleable.IconButtonView_buttonTextColor, 0)
            // The gap between icon and text defaults to 8 dp, for example 24 px at density 3.
            val margin = getDimensionPixelSize(R.styleable.IconButtonView_iconTextMargin, dpToPx(8))
            recycle()

            // The icon gets a fixed size only when both width and height were given and are
            // positive. Otherwise it keeps the default layout params that addView assigns.
            if (iconW > 0 && iconH > 0) {
                ivIcon.layoutParams = LayoutParams(iconW, iconH)
            }

            // A color of 0 is treated as unset and leaves the TextView's default color.
            if (bTextColor != 0) tvText.setTextColor(bTextColor)

            // An explicit size is applied in pixels as read. Otherwise the label uses 14 sp, which
            // follows the user's font scale.
            if (bTextSize > 0) {
                tvText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, bTextSize.toFloat())
            } else {
                tvText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            addView(ivIcon)
            addView(tvText)

            // Children that are neither clickable nor focusable do not consume touches, so taps
            // and focus reach this layout and its own click listener.
            ivIcon.isClickable = false
            ivIcon.isFocusable = false
            tvText.isClickable = false
            tvText.isFocusable = false

            // The set is cloned after addView so that it includes both children and their sizes
            // before the new connections are added.
            val cs = ConstraintSet()
            cs.clone(this@IconButtonView)

            cs.connect(ivIcon.id, TOP, PARENT_ID, TOP)
            cs.connect(ivIcon.id, BOTTOM, PARENT_ID, BOTTOM)

            cs.connect(tvText.id, TOP, PARENT_ID, TOP)
            cs.connect(tvText.id, BOTTOM, PARENT_ID, BOTTOM)

            if (iconPos == 0) {
                cs.connect(ivIcon.id, START, PARENT_ID, START)
                cs.connect(ivIcon.id, END, tvText.id, START)
                cs.connect(tvText.id, START, ivIcon.id, END)
                cs.connect(tvText.id, END, PARENT_ID, END)
                // The margin goes on the start edge of the second chain member to space it from
                // the first, and the packed chain keeps the pair centered together.
                cs.setMargin(tvText.id, START, margin)
                cs.setHorizontalChainStyle(ivIcon.id, CHAIN_PACKED)
            } else {
                cs.connect(tvText.id, START, PARENT_ID, START)
                cs.connect(tvText.id, END, ivIcon.id, START)
                cs.connect(ivIcon.id, START, tvText.id, END)
                cs.connect(ivIcon.id, END, PARENT_ID, END)
                cs.setMargin(ivIcon.id, START, margin)
                cs.setHorizontalChainStyle(tvText.id, CHAIN_PACKED)
            }
            cs.applyTo(this@IconButtonView)

            if (!iconAsset.isNullOrBlank()) ivIcon.setAssetImageName(iconAsset)
            if (!bText.isNullOrBlank()) tvText.text = bText
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Dimming to 40% alpha is the only visual cue for the disabled state; the children are not
        // restyled.
        alpha = if (enabled) 1f else 0.4f
    }

    fun setIconAssetName(name: String) {
        // Making the icon visible undoes clearIcon, which hides it with GONE so that the text
        // recenters in the chain.
        ivIcon.setAssetImageName(name)
        ivIcon.visibility = VISIBLE
    }

    fun clearIcon() {
        ivIcon.setImageDrawable(null)
        ivIcon.visibility = GONE
    }

    fun setButtonText(text: CharSequence) {
        tvText.text = text
    }

    fun setButtonTextColor(color: Int) {
        tvText.setTextColor(color)
    }

    fun setButtonTextKey(key: String) {
        tvText.text = LanguageManager.getString(key)
    }

    private fun dpToPx(dp: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
    ).toInt()
}
