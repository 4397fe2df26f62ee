/*
 * An image view that loads an image by name, either from the assetImageName XML attribute at
 * construction or later through setAssetImageName. A remote file found through ConfigManager is
 * tried first and decoded into a bitmap. If there is none, or it fails to decode, the bundled
 * asset under image/ is used instead. Load failures are logged and never thrown.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.dravaza.ai.R
import com.dravaza.ai.config.ConfigManager

import timber.log.Timber

class AssetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AssetImageView)
        val imageName = typedArray.getString(R.styleable.AssetImageView_assetImageName)
        // Recycled as soon as the string is read, before any image loading.
        typedArray.recycle()
        if (!imageName.isNullOrBlank()) {
            setAssetImageName(imageName)
        }
    }

    fun setAssetImageName(imageName: String) {
        if (imageName.isBlank()) return
        // A remotely downloaded image takes precedence over the bundled asset
        ConfigManager.getOrNull()?.findRemoteImage(imageName)?.let { remoteImage ->
            runCatching {
                // A file that does not decode counts as a failure, so the bundled asset is used.
                setImageBitmap(checkNotNull(BitmapFactory.decodeFile(remoteImage.absolutePath)) { "not an image" })
            }.onFailure { error ->
                Timber.w(error, "Failed to decode remote image: ${remoteImage.absolutePath}")
            }.onSuccess {
                // Returns from setAssetImageName itself, so the asset fallback is skipped.
                return
            }
        }
        // For example, "logo.png" becomes "image/logo.png", while "image/logo.png" is kept as it
        // is.
        val assetPath = if (imageName.startsWith("image/")) imageName else "image/$imageName"
        // If the asset is missing, open throws before setImageBitmap runs, so the current image
        // stays.
        runCatching {
            context.assets.open(assetPath).use { inputStream ->
                setImageBitmap(BitmapFactory.decodeStream(inputStream))
            }
        }.onFailure { error ->
            Timber.e(error, "Failed to load asset image: $assetPath")
        }
    }
}
