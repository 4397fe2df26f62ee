/*
 * Builds a clickable settings row with an icon on a rounded, tinted background, a title, a
 * subtitle, a chevron and a divider. init styles the row and the icon, then reads the XML
 * attributes. It passes them through the same public setters that callers use later.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewMineSettingRowBinding
import com.dravaza.ai.utils.ViewBackgroundUtils

class MineSettingRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMineSettingRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The whole row takes taps and focus, so a click listener set on this view receives them.
        isClickable = true
        isFocusable = true
        // Relative padding makes the 16 dp start and end insets swap sides in right-to-left
        // layouts; vertical padding stays zero.
        setPaddingRelative(dp(16), 0, dp(16), 0)
        applyIconBackground()

        val typed = context.obtainStyledAttributes(attrs, R.styleable.MineSettingRowView)
        // Divider and chevron are shown unless turned off. Missing or blank texts and icon names
        // are skipped, leaving the layout defaults in place.
        val showDivider = typed.getBoolean(R.styleable.MineSettingRowView_showDivider, true)
        val showChevron = typed.getBoolean(R.styleable.MineSettingRowView_showChevron, true)
        val iconAssetName = typed.getString(R.styleable.MineSettingRowView_iconAssetName)
        val title = typed.getString(R.styleable.MineSettingRowView_rowTitle)
        val subtitle = typed.getString(R.styleable.MineSettingRowView_rowSubtitle)
        typed.recycle()

        setShowDivider(showDivider)
        setShowChevron(showChevron)
        iconAssetName?.takeIf(String::isNotBlank)?.let(::setIconAssetName)
        title?.takeIf(String::isNotBlank)?.let(::setTitle)
        subtitle?.takeIf(String::isNotBlank)?.let(::setSubtitle)
    }

    fun setShowDivider(show: Boolean) {
        binding.divider.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowChevron(show: Boolean) {
        binding.ivChevron.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTitle(text: CharSequence) {
        binding.tvTitle.text = text
    }

    fun setSubtitle(text: CharSequence) {
        binding.tvSubtitle.text = text
    }

    fun setIconAssetName(name: String) {
        binding.ivIcon.setAssetImageName(name)
    }

    private fun applyIconBackground() {
        val density = resources.displayMetrics.density
        val bgTint = context.getColor(R.color.ui_border)
        val cornerMd = resources.getDimension(R.dimen.shape_radius_md)
        // Fill only, with no stroke, drawn at 60 % alpha of the border color.
        ViewBackgroundUtils.setShape(
            view = binding.ivIcon,
            fillColor = bgTint,
            cornerRadiusPx = cornerMd,
            fillAlpha = 0.6f
        )
    }

    /**
     * Converts dp to pixels and truncates the result; at density 2.625, 16 dp gives 42 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
