package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dravaza.ai.R
import com.dravaza.ai.utils.ViewBackgroundUtils

/**
 * On/off switch drawn as a pill track with a round thumb (layout `view_auth_toggle`).
 *
 * A tap flips the state and reports it to the listener; [setChecked] from code (e.g. a binding
 * adapter pushing the view model's value) never reports, so a value written back by the view
 * model does not loop.
 */
class AuthToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: AuthToggleView, checked: Boolean)
    }

    private val track: View
    private val thumb: View
    private var listener: OnCheckedChangeListener? = null

    var isChecked: Boolean = false
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.view_auth_toggle, this, true)
        track = findViewById<View>(R.id.vTrack)
        thumb = findViewById<View>(R.id.vThumb)

        val typed = context.obtainStyledAttributes(attrs, R.styleable.AuthToggleView)
        val checked = typed.getBoolean(R.styleable.AuthToggleView_toggleChecked, false)
        typed.recycle()

        ViewBackgroundUtils.setShape(
            thumb, context.getColor(R.color.ui_surface), null, null,
            resources.getDimension(R.dimen.toggle_thumb_size) / 2f, null, null, null
        )
        isClickable = true
        isFocusable = true
        setOnClickListener {
            setChecked(!isChecked, true)
            listener?.onCheckedChanged(this, isChecked)
        }
        setChecked(checked, false)
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
        ViewBackgroundUtils.setShape(
            track,
            context.getColor(if (checked) R.color.theme_primary else R.color.ui_border),
            null, null, resources.getDimension(R.dimen.toggle_track_height) / 2f, null, null, null
        )
        // The thumb rests at the start; checked moves it to the far end of the track.
        val travel = resources.getDimension(R.dimen.toggle_track_width) -
            resources.getDimension(R.dimen.toggle_thumb_size) -
            2 * resources.getDimension(R.dimen.toggle_thumb_padding)
        val target = if (checked) travel else 0f
        thumb.animate().cancel()
        if (animate) {
            thumb.animate().translationX(target).setDuration(ANIM_DURATION_MS).start()
        } else {
            thumb.translationX = target
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    private companion object {
        const val ANIM_DURATION_MS = 180L
    }
}
