/*
 * Shows an empty-state panel with an icon, a title, an optional description and an optional action
 * button, inflated from a bound layout into this ConstraintLayout. Construction first sets padding
 * and the icon background. It then reads the XML attributes and passes them to the same public
 * setters that callers use later, so XML and code configure the panel the same way. The button's
 * fill, text color and elevation depend on the stored actionColor, and applyActionColor re-applies
 * them whenever it changes. Click listeners given to the panel or the action are kept in
 * actionClickListener and re-attached after every restyle.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewEmptyStateBinding
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.applyAlpha
import com.dravaza.ai.utils.setShape

class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Entry order matters because from() maps the integer attribute by ordinal. So 0 is PRIMARY, 1
     * is SECONDARY, and any other value, such as 2 or -1, gives PRIMARY.
     */
    enum class ActionColor {
        PRIMARY, SECONDARY;

        companion object {
            /** Maps an attribute index to a color, falling back to [PRIMARY] when out of range. */
            fun from(value: Int): ActionColor = entries.getOrElse(value) { PRIMARY }
        }
    }

    private val binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this)
    private var actionColor: ActionColor = ActionColor.PRIMARY

    init {
        // Padding is set on the start and end edges only, so the content keeps its side margins in
        // both left-to-right and right-to-left layouts.
        val padH = resources.getDimensionPixelSize(R.dimen.spacing_section_top)
        setPaddingRelative(padH, 0, padH, 0)

        applyIconBackground()

        context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView).apply {
            val iconAsset = getString(R.styleable.EmptyStateView_emptyIconAssetName)
            val iconRes = getResourceId(R.styleable.EmptyStateView_emptyIconRes, 0)
            val title = getString(R.styleable.EmptyStateView_emptyTitle)
            val desc = getString(R.styleable.EmptyStateView_emptyDescription)
            val descVisible = getBoolean(R.styleable.EmptyStateView_emptyDescVisible, true)
            val actionVisible = getBoolean(R.styleable.EmptyStateView_emptyActionVisible, true)
            val actionColorAttr = getInt(R.styleable.EmptyStateView_emptyActionColor, 0)
            val actionText = getString(R.styleable.EmptyStateView_emptyActionText)
            val actionIconAsset =
                getString(R.styleable.EmptyStateView_emptyActionIconAssetName)
            recycle()

            // An asset name wins over a resource ID when both are given; with neither, the icon
            // keeps whatever the layout defines.
            if (!iconAsset.isNullOrBlank()) setIconAssetName(iconAsset)
            else if (iconRes != 0) setIconRes(iconRes)
            // Missing or blank text leaves the layout's own text in place instead of clearing it.
            if (!title.isNullOrBlank()) setTitle(title)
            if (!desc.isNullOrBlank()) setDescription(desc)
            // Visibility is always applied and defaults to visible when the attribute is absent.
            setDescriptionVisible(descVisible)
            setActionVisible(actionVisible)
            if (!actionText.isNullOrBlank()) setActionText(actionText)
            if (!actionIconAsset.isNullOrBlank()) setActionIconAssetName(actionIconAsset)
            // The color is only stored here; applyActionColor styles the button once, after all
            // attributes are read.
            actionColor = ActionColor.from(actionColorAttr)
        }

        applyActionColor()
    }

    fun setIconAssetName(name: String) = binding.ivIcon.setAssetImageName(name)
    fun setIconRes(resId: Int) = binding.ivIcon.setIconRes(resId)

    fun setTitle(text: CharSequence) {
        binding.tvTitle.text = text
    }

    fun setTitleLangKey(key: String) {
        binding.tvTitle.text = LanguageManager.getString(key)
    }

    fun setDescription(text: CharSequence) {
        binding.tvDescription.text = text
    }

    fun setDescriptionLangKey(key: String) {
        binding.tvDescription.text = LanguageManager.getString(key)
    }

    fun setDescriptionVisible(visible: Boolean) {
        binding.tvDescription.visibility = if (visible) VISIBLE else GONE
    }

    fun setActionVisible(visible: Boolean) {
        binding.btnAction.visibility = if (visible) VISIBLE else GONE
    }

    fun setActionText(text: CharSequence) = binding.btnAction.setButtonText(text)
    fun setActionLangKey(key: String) = binding.btnAction.setButtonTextKey(key)
    fun setActionIconAssetName(name: String) = binding.btnAction.setIconAssetName(name)

    fun setActionColor(color: ActionColor) {
        actionColor = color
        applyActionColor()
    }

    /**
     * This is declared after init, so its null initializer runs after init, and the
     * applyActionColor call inside init also sees null.
     */
    private var actionClickListener: OnClickListener? = null

    /** Set click listener directly on the button. */
    fun setOnActionClick(listener: OnClickListener?) {
        actionClickListener = listener
        binding.btnAction.setOnClickListener(listener)
    }

    /** Listeners set on this view are attached to the action button instead. */
    override fun setOnClickListener(listener: OnClickListener?) {
        setOnActionClick(listener)
    }

    /**
     * Gives the icon a rounded background in the border color with applyAlpha(0.5f) and the large
     * corner radius.
     */
    private fun applyIconBackground() {
        val radius = resources.getDimension(R.dimen.shape_radius_lg)
        binding.ivIcon.setShape(
            context.getColor(R.color.ui_border).applyAlpha(0.5f),
            radius = radius
        )
    }

    /**
     * PRIMARY uses the theme color, on-theme text and 4 dp elevation. SECONDARY uses the border
     * color at 0.6 alpha, primary text and no elevation, so it sits flat. Both use the medium
     * radius.
     */
    private fun applyActionColor() {
        val radius = resources.getDimension(R.dimen.shape_radius_md)
        when (actionColor) {
            ActionColor.PRIMARY -> {
                binding.btnAction.setShape(
                    color = context.getColor(R.color.theme_primary),
                    radius = radius
                )
                binding.btnAction.setButtonTextColor(context.getColor(R.color.text_on_theme))
                binding.btnAction.elevation = dp(4).toFloat()
            }

            ActionColor.SECONDARY -> {
                binding.btnAction.setShape(
                    color = context.getColor(R.color.ui_border).applyAlpha(0.6f),
                    radius = radius
                )
                binding.btnAction.setButtonTextColor(context.getColor(R.color.text_primary))
                binding.btnAction.elevation = 0f
            }
        }

        // Re-attaches the listener stored by setOnActionClick, so the button keeps its handler
        // after each restyle.
        binding.btnAction.setOnClickListener(actionClickListener)
    }

    /**
     * Converts dp to pixels and truncates the result; for example, 4 at density 2.75 gives 11.0,
     * so 11 px.
     */
    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    companion object {
        /**
         * Creates a match-parent instance and configures it with [block].
         */
        @JvmStatic
        fun forRecyclerView(
            context: Context,
            block: EmptyStateView.() -> Unit
        ): EmptyStateView = EmptyStateView(context).apply {
            // These params are set before block runs, so block can still replace them.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            block()
        }
    }
}
