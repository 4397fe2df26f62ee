/*
 * A title bar that inflates its own layout holding a back icon, a title and an end-action text,
 * and exposes setters for each. The back icon's visibility comes from the authTitleShowBack
 * attribute and defaults to shown. Title and end-action texts are either set directly or resolved
 * from language keys through LayoutPreviewSupport. Either view is hidden when its text is blank.
 * In the layout editor, an empty title gets placeholder text.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewAuthTitleBarBinding
import com.dravaza.ai.preview.LayoutPreviewSupport

class AuthTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout, so the inflated views become children of the bar.
     */
    private val binding: ViewAuthTitleBarBinding = ViewAuthTitleBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        // Applies pending data-binding expressions now, so the title text is current before the
        // edit-mode check below.
        binding.executePendingBindings()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthTitleBar)
        val showBack = typedArray.getBoolean(R.styleable.AuthTitleBar_authTitleShowBack, true)
        typedArray.recycle()
        setBackVisible(showBack)

        // Placeholder title for the layout editor preview
        if (isInEditMode) {
            if (binding.tvTitle.text.isNullOrBlank()) {
                binding.tvTitle.visibility = VISIBLE
                binding.tvTitle.text = "Title"
            }
        }
    }

    fun setBackVisible(visible: Boolean) {
        binding.ivBack.visibility = if (visible) VISIBLE else GONE
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        binding.ivBack.setOnClickListener(listener)
    }

    fun setTitleLangKey(key: String?) {
        val value = LayoutPreviewSupport.resolveLang(context, key)
        // A key that resolves to blank hides the title, though the blank text is still set.
        binding.tvTitle.visibility = if (value.isNotBlank()) VISIBLE else GONE
        binding.tvTitle.text = value
    }

    fun setTitle(text: CharSequence?) {
        // Null or blank text hides the title view.
        binding.tvTitle.visibility = if (!text.isNullOrBlank()) VISIBLE else GONE
        binding.tvTitle.text = text
    }

    fun setEndActionLangKey(key: String?) {
        val value = LayoutPreviewSupport.resolveLang(context, key)
        // Same visibility rule as the title: blank resolved text hides the end action.
        binding.tvEndAction.visibility = if (value.isNotBlank()) VISIBLE else GONE
        binding.tvEndAction.text = value
    }

    fun setOnEndActionClickListener(listener: OnClickListener?) {
        binding.tvEndAction.setOnClickListener(listener)
    }
}
