package com.dravaza.ai.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dravaza.ai.R
import com.dravaza.ai.config.ConfigManager

/**
 * Glide loading for server images. Relative paths are resolved against the configured imageUrl;
 * app logos may also come from a downloaded resource pack or the bundled assets.
 */
object ImageLoader {
    private const val ASSET_IMAGE_DIR = "image/"

    fun load(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(placeholderDrawable(imageView.context))
            return
        }
        Glide.with(imageView)
            .load(toFullImageUrl(url))
            .placeholder(placeholderDrawable(imageView.context))
            .error(placeholderDrawable(imageView.context))
            .into(imageView)
    }

    fun loadCircle(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(placeholderDrawable(imageView.context))
            return
        }
        Glide.with(imageView)
            .load(toFullImageUrl(url))
            .circleCrop()
            .placeholder(placeholderDrawable(imageView.context))
            .error(placeholderDrawable(imageView.context))
            .into(imageView)
    }

    /** Absolute URLs are kept; a relative path is joined to ConfigManager.imageUrl when one is set. */
    fun toFullImageUrl(path: String): Any {
        val trimmed = path.trim()
        if (isRemoteUrl(trimmed)) return trimmed
        val base = ConfigManager.getOrNull()?.imageUrl.orEmpty().trim()
        if (base.isBlank()) return trimmed
        return base.trimEnd('/') + "/" + trimmed.trimStart('/')
    }

    /**
     * A remote URL, then an image from a downloaded resource pack, then a bundled asset, then the
     * path resolved against imageUrl; null when the logo is blank.
     */
    fun resolveAppLogoModel(context: Context, appLogo: String): Any? {
        val logo = appLogo.trim()
        if (logo.isBlank()) return null
        if (isRemoteUrl(logo)) return logo
        ConfigManager.getOrNull()?.findRemoteImage(logo)?.let { return it }
        val assetPath = if (logo.startsWith(ASSET_IMAGE_DIR)) logo else ASSET_IMAGE_DIR + logo
        val inAssets = runCatching { context.assets.open(assetPath).close() }.isSuccess
        if (inAssets) return "file:///android_asset/$assetPath"
        return toFullImageUrl(logo)
    }

    fun placeholderDrawable(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_splash_logo_placeholder)

    private fun isRemoteUrl(value: String): Boolean =
        value.startsWith("http://", ignoreCase = true) || value.startsWith("https://", ignoreCase = true)
}
