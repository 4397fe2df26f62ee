/*
 * Frames a single icon image, inflated from a bound layout and centered in this ConstraintLayout,
 * with its size taken from XML attributes. The image comes from a resource ID or an asset name. A
 * custom outline provider makes the view's outline follow the corner radius of a GradientDrawable
 * background.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewIconFrameBinding

class IconFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewIconFrameBinding =
        ViewIconFrameBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.IconFrameView).apply {
            val w = getDimensionPixelSize(R.styleable.IconFrameView_iconWidth, -1)
            val h = getDimensionPixelSize(R.styleable.IconFrameView_iconHeight, -1)
            val asset = getString(R.styleable.IconFrameView_iconAssetName)
            val res = getResourceId(R.styleable.IconFrameView_iconRes, 0)
            recycle()

            // A missing or non-positive width or height falls back to WRAP_CONTENT, so the image's
            // own size is used on that axis.
            binding.ivIcon.layoutParams = LayoutParams(
                if (w > 0) w else LayoutParams.WRAP_CONTENT,
                if (h > 0) h else LayoutParams.WRAP_CONTENT
            )

            // Constraining all four edges to the parent centers the icon on both axes.
            val cs = ConstraintSet().apply {
                clone(this@IconFrameView)
                connect(binding.ivIcon.id, START, PARENT_ID, START)
                connect(binding.ivIcon.id, END, PARENT_ID, END)
                connect(binding.ivIcon.id, TOP, PARENT_ID, TOP)
                connect(binding.ivIcon.id, BOTTOM, PARENT_ID, BOTTOM)
            }
            cs.applyTo(this@IconFrameView)

            // A resource ID takes precedence over an asset name; with neither, no image is set.
            when {
                res != 0 -> binding.ivIcon.setImageResource(res)
                !asset.isNullOrBlank() -> binding.ivIcon.setAssetImageName(asset)
            }
        }

        outlineProvider = object : ViewOutlineProvider() {
            // The outline is recomputed from the current size and background each time it is
            // requested, and any background other than a GradientDrawable gets square corners.
            override fun getOutline(view: View, outline: Outline) {
                val bg = view.background
                if (bg is GradientDrawable) {
                    outline.setRoundRect(0, 0, view.width, view.height, bg.cornerRadius)
                } else {
                    outline.setRoundRect(0, 0, view.width, view.height, 0f)
                }
            }
        }
    }

    fun setAssetImageName(name: String) {
        binding.ivIcon.setAssetImageName(name)
    }

    fun setIconRes(resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    /**
     * This only removes the image; the icon view keeps its size and stays visible.
     */
    fun clearAssetIcon() {
        binding.ivIcon.setImageDrawable(null)
    }
}
