/*
 * Builds one row of a login-methods list: an icon, a title, a subtitle, an optional divider and,
 * on the right, either a bound badge or a bind button. Both right-side controls get their shaped
 * backgrounds first, then XML attributes fill in the divider, icon and title. showBoundBadge and
 * showBindButton switch between the two controls; each makes its own control visible and hides the
 * other. In the layout editor, sample texts from LayoutPreviewSupport fill any fields that are
 * still empty.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewLoginMethodRowBinding
import com.dravaza.ai.preview.LayoutPreviewSupport
import com.dravaza.ai.utils.ViewBackgroundUtils

class LoginMethodRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The bound layout is inflated into this view, so the binding fields refer to children of this
     * row.
     */
    private val binding = ViewLoginMethodRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyBoundBadgeStyle()
        applyBindButtonStyle()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoginMethodRowView)
        // The divider is visible by default. Icon and title are only applied when present and
        // non-blank, so the layout defaults stay otherwise.
        val showDivider = typedArray.getBoolean(R.styleable.LoginMethodRowView_showDivider, true)
        val iconAssetName = typedArray.getString(R.styleable.LoginMethodRowView_iconAssetName)
        val title = typedArray.getString(R.styleable.LoginMethodRowView_rowTitle)
        typedArray.recycle()
        setShowDivider(showDivider)
        if (!iconAssetName.isNullOrBlank()) setIconAssetName(iconAssetName)
        if (!title.isNullOrBlank()) setTitle(title)
        // Preview only runs in edit mode and fills title and subtitle only when they are still
        // empty, so values from XML attributes take priority.
        if (isInEditMode) applyPreviewSample()
    }

    private fun applyPreviewSample() {
        if (binding.tvTitle.text.isNullOrBlank()) {
            binding.tvTitle.text = LayoutPreviewSupport.resolveLang(context, "login_methods.phone")
        }
        if (binding.tvSubtitle.text.isNullOrBlank()) {
            binding.tvSubtitle.text = LayoutPreviewSupport.resolveLang(context, "login_methods.not_bound")
        }
        binding.btnBind.text = LayoutPreviewSupport.resolveLang(context, "login_methods.bind")
        binding.btnBind.visibility = View.VISIBLE
        binding.tvBoundBadge.visibility = View.GONE
    }

    fun setIconAssetName(name: String) { binding.ivIcon.run { setAssetImageName(name) } }
    fun setTitle(text: CharSequence) { binding.tvTitle.run { this.text = text } }
    fun setSubtitle(text: CharSequence) { binding.tvSubtitle.run { this.text = text } }
    fun setShowDivider(show: Boolean) { binding.divider.visibility = if (show) View.VISIBLE else View.GONE }

    fun showBoundBadge(label: CharSequence, onClick: (() -> Unit)? = null) {
        binding.tvBoundBadge.text = label
        binding.tvBoundBadge.visibility = View.VISIBLE
        binding.btnBind.visibility = View.GONE
        // Without a handler the badge is made non-clickable and any earlier listener is cleared,
        // so a tap does not run a callback left over from a previous state.
        if (onClick != null) {
            binding.tvBoundBadge.isClickable = true
            binding.tvBoundBadge.isFocusable = true
            binding.tvBoundBadge.setOnClickListener { onClick() }
        } else {
            binding.tvBoundBadge.isClickable = false
            binding.tvBoundBadge.isFocusable = false
            binding.tvBoundBadge.setOnClickListener(null)
        }
    }

    fun showBindButton(label: CharSequence, onClick: () -> Unit) {
        binding.btnBind.text = label
        binding.btnBind.visibility = View.VISIBLE
        binding.tvBoundBadge.visibility = View.GONE
        // Each call replaces the listener set by the previous one.
        binding.btnBind.setOnClickListener { onClick() }
    }

    private fun applyBoundBadgeStyle() {
        val bgTint = context.getColor(R.color.theme_primary_tint_10)
        val borderTint = context.getColor(R.color.theme_primary_tint_15)
        val cornerMd = resources.getDimension(R.dimen.shape_radius_md)
        // Stroke width is cut to whole pixels before use, so a 1.5 px dimension draws as 1 px.
        val strokeWidth = resources.getDimension(R.dimen.shape_stroke_thin).toInt()
        ViewBackgroundUtils.setShape(
            binding.tvBoundBadge, bgTint, borderTint, strokeWidth.toFloat(), cornerMd
        )
    }

    private fun applyBindButtonStyle() {
        // Fill and stroke share one color and differ only in alpha, 0.6 against 0.8, which makes
        // the border slightly stronger than the fill.
        val bgTint = context.getColor(R.color.ui_border)
        val borderTint = context.getColor(R.color.ui_border)
        val cornerMd = resources.getDimension(R.dimen.shape_radius_md)
        val strokeWidth = resources.getDimension(R.dimen.shape_stroke_thin).toInt()
        ViewBackgroundUtils.setShape(
            binding.btnBind, bgTint, borderTint, strokeWidth.toFloat(), cornerMd,
            fillAlpha = 0.6f, strokeAlpha = 0.8f
        )
    }
}
