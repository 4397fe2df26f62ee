/*
 * Shows an image from a URL or a resolved app logo inside a rounded frame, and falls back to a
 * drawn placeholder when there is nothing to show. The init block reads XML attributes, installs a
 * rounded outline that clips the child image, and then enters placeholder mode. load and
 * loadAppLogo resolve a model through ImageLoader and pass it to loadModel, which switches the
 * child back to full-size crop mode and lets Glide fill it; a failed load posts back to
 * showPlaceholder. The showingPlaceholder flag decides whether radius, icon-size and size changes
 * must rebuild the placeholder background and icon layout.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.dravaza.ai.R
import com.dravaza.ai.utils.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * [FrameLayout] wrapping an [AppCompatImageView] with built-in Glide loading, rounded corners, and a themed
 * placeholder (shape + centered [ImageLoader.placeholderDrawable]) when there is no image or load fails.
 *
 * XML example:
 * ```xml
 * <com.dravaza.ai.ui.widget.RemoteImageView
 *     android:id="@+id/ivLogo"
 *     android:layout_width="24dp"
 *     android:layout_height="24dp"
 *     app:cornerRadius="14dp"
 *     app:placeholderBackgroundColor="@color/theme_background"
 *     app:placeholderStrokeColor="@color/theme_background"
 *     app:placeholderStrokeWidth="1dp"
 *     app:placeholderIconSize="14dp" />
 * ```
 */
class RemoteImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds either the loaded image or the placeholder icon and is hidden from accessibility
     * services; placeholder mode shrinks it, and prepareContentMode restores this full-size,
     * center-crop setup.
     */
    private val imageView = AppCompatImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Defaults are converted from dp to pixels with the display density, e.g. 14dp at density 3
     * gives 42px; XML attributes read in init override them.
     */
    private var cornerRadiusPx = dp(DEFAULT_CORNER_RADIUS_DP)
    /**
     * Marks the icon size as unset, so resolvePlaceholderIconSize derives it from the view size.
     */
    private var placeholderIconSizePx = UNSPECIFIED_SIZE
    private var placeholderBgColor: Int = context.getColor(R.color.theme_background)
    private var placeholderStrokeColor: Int = context.getColor(R.color.theme_background)
    private var placeholderStrokeWidthPx = dp(DEFAULT_STROKE_WIDTH_DP)
    /**
     * Setters and onSizeChanged check this flag before touching the placeholder; the Glide success
     * callback and prepareContentMode clear it.
     */
    private var showingPlaceholder = true

    init {
        addView(imageView)
        // Clipping to the outline rounds the whole frame, so both the child image and the
        // background get the same corners.
        clipToOutline = true
        clipChildren = true
        // Each attribute falls back to the current field value, so unset attributes keep the
        // defaults above; recycle must come after the last read.
        context.obtainStyledAttributes(attrs, R.styleable.RemoteImageView).apply {
            cornerRadiusPx = getDimension(R.styleable.RemoteImageView_cornerRadius, cornerRadiusPx)
            placeholderIconSizePx = getDimensionPixelSize(
                R.styleable.RemoteImageView_placeholderIconSize,
                UNSPECIFIED_SIZE,
            )
            placeholderBgColor = getColor(
                R.styleable.RemoteImageView_placeholderBackgroundColor,
                placeholderBgColor,
            )
            placeholderStrokeColor = getColor(
                R.styleable.RemoteImageView_placeholderStrokeColor,
                placeholderStrokeColor,
            )
            placeholderStrokeWidthPx = getDimension(
                R.styleable.RemoteImageView_placeholderStrokeWidth,
                placeholderStrokeWidthPx,
            )
            recycle()
        }

        // The outline reads cornerRadiusPx and the view size each time it is queried, so calling
        // invalidateOutline is enough to apply a new radius.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
            }
        }

        // The view shows the placeholder until a load succeeds.
        showPlaceholder()
    }

    /** Corner radius in pixels used for images and the placeholder background. */
    var cornerRadius: Float
        get() = cornerRadiusPx
        set(value) {
            if (cornerRadiusPx == value) return
            // Negative radii are stored as 0.
            cornerRadiusPx = value.coerceAtLeast(0f)
            invalidateOutline()
            // The placeholder background is a separate GradientDrawable with its own radius, so it
            // has to be rebuilt; a loaded image keeps the radius Glide applied until the next
            // load.
            if (showingPlaceholder) applyPlaceholderBackground()
        }

    /**
     * For example, 8dp at density 2.5 becomes 20px.
     */
    fun setCornerRadiusDp(radiusDp: Float) {
        cornerRadius = dp(radiusDp)
    }

    /**
     * Icon size for the placeholder vector in pixels.
     * Use [UNSPECIFIED_SIZE] (via XML unset) to auto-fit from the view size (~80%).
     */
    fun setPlaceholderIconSize(sizePx: Int) {
        // A positive size is used as is; zero or a negative value falls back to auto-sizing in
        // resolvePlaceholderIconSize.
        placeholderIconSizePx = sizePx
        if (showingPlaceholder) applyPlaceholderIconLayout()
    }

    /**
     * Load an image path resolved through [ImageLoader.toFullImageUrl].
     * Shows the placeholder when [url] is null or blank.
     */
    fun load(url: String?) {
        // Blank strings are treated the same as null.
        if (url.isNullOrBlank()) {
            showPlaceholder()
            return
        }
        loadModel(ImageLoader.toFullImageUrl(url))
    }

    /**
     * Load an application logo resolved through [ImageLoader.resolveAppLogoModel].
     * Shows the placeholder when [appLogo] is null or blank, or cannot be resolved.
     */
    fun loadAppLogo(appLogo: String?) {
        if (appLogo.isNullOrBlank()) {
            showPlaceholder()
            return
        }
        // A null model means the logo could not be resolved, and that case also shows the
        // placeholder.
        val model = ImageLoader.resolveAppLogoModel(context, appLogo)
        if (model == null) {
            showPlaceholder()
            return
        }
        loadModel(model)
    }

    /** Shows the shaped placeholder with a centered drawable from [ImageLoader.placeholderDrawable]. */
    fun showPlaceholder() {
        showingPlaceholder = true
        // Cancels any pending request so that a late result cannot replace the placeholder icon.
        Glide.with(imageView).clear(imageView)
        applyPlaceholderBackground()
        applyPlaceholderIconLayout()
        // FIT_CENTER keeps the whole icon visible inside the smaller square child.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageDrawable(ImageLoader.placeholderDrawable(context))
    }

    /**
     * An auto-sized icon depends on width and height, so its layout is recomputed when the size
     * changes while the placeholder is visible.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (showingPlaceholder && (oldw != w || oldh != h)) {
            applyPlaceholderIconLayout()
        }
    }

    private fun loadModel(model: Any) {
        prepareContentMode()
        // Glide's RoundedCorners rejects a radius of zero, so the radius is at least 1px; e.g.
        // 13.6px rounds to 14, and 0 becomes 1.
        val radius = cornerRadiusPx.roundToInt().coerceAtLeast(1)
        Glide.with(imageView)
            .load(model)
            .transform(CenterCrop(), RoundedCorners(radius))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning true marks the failure as handled. showPlaceholder is posted so
                    // that its Glide clear call runs after this callback returns, not during it.
                    Timber.e(e, "RemoteImageView load failed: $model")
                    imageView.post { showPlaceholder() }
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    showingPlaceholder = false
                    // Returning false lets Glide set the drawable on imageView itself.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Undoes placeholder mode before a request starts: it removes the frame background and
     * restores the full-size, center-cropped, unpadded child.
     */
    private fun prepareContentMode() {
        showingPlaceholder = false
        background = null
        (imageView.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }.also { imageView.layoutParams = it }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setPadding(0, 0, 0, 0)
    }

    private fun applyPlaceholderBackground() {
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(placeholderBgColor)
            // The qualified this is needed because GradientDrawable has its own cornerRadius
            // property inside apply.
            cornerRadius = this@RemoteImageView.cornerRadiusPx
            // A width of 0 draws no border; otherwise the stroke is at least 1px, e.g. the default
            // 0.67dp at density 1 is 0.67px, which becomes 1.
            if (placeholderStrokeWidthPx > 0) {
                setStroke(
                    placeholderStrokeWidthPx.roundToInt().coerceAtLeast(1),
                    placeholderStrokeColor,
                )
            }
        }
        background = bg
        invalidateOutline()
    }

    private fun applyPlaceholderIconLayout() {
        // Reassigning layoutParams below makes the child re-measure at the new square size,
        // centered in the frame.
        val iconSize = resolvePlaceholderIconSize()
        (imageView.layoutParams as LayoutParams).apply {
            width = iconSize
            height = iconSize
            gravity = Gravity.CENTER
        }.also { imageView.layoutParams = it }
    }

    /**
     * Picks an explicit positive size first, then 80% of the shorter side, then 32dp before layout
     * when width and height are still 0; e.g. a 24x30px view gives round(24 × 0.8) = 19px.
     */
    private fun resolvePlaceholderIconSize(): Int {
        if (placeholderIconSizePx > 0) return placeholderIconSizePx
        val minSide = minOf(width, height)
        if (minSide > 0) {
            return (minSide * DEFAULT_ICON_RATIO).roundToInt().coerceAtLeast(1)
        }
        return dp(DEFAULT_PLACEHOLDER_ICON_DP).roundToInt()
    }

    /**
     * Also used by the field initializers during construction.
     */
    private fun dp(value: Float): Float =
        value * resources.displayMetrics.density

    companion object {
        /**
         * Because the value is negative, the greater-than-zero check in resolvePlaceholderIconSize
         * treats it as unset.
         */
        private const val UNSPECIFIED_SIZE = -1
        private const val DEFAULT_CORNER_RADIUS_DP = 14f
        private const val DEFAULT_PLACEHOLDER_ICON_DP = 32f
        private const val DEFAULT_ICON_RATIO = 0.8f
        private const val DEFAULT_STROKE_WIDTH_DP = 0.67f
    }
}
