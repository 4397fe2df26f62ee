/*
 * Draws a vertical strip of the letters A to Z as a side index, where the user taps or drags to
 * pick a letter. Callers pass the letters that have entries through setAvailableLetters and may
 * mark one with setSelectedLetter. After each change, updateLetterAppearance restyles all 26 views
 * from those two fields. Touch handling maps the finger's y position to a letter and, if that
 * letter is available, selects it and invokes onLetterSelected, so a single drag can fire the
 * callback many times.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dravaza.ai.R
import com.dravaza.ai.utils.setShape

class RegionAlphabetIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    var onLetterSelected: ((Char) -> Unit)? = null

    /**
     * Holds uppercase letters; a null element is accepted but never matches any A to Z view.
     */
    private var availableLetters: Set<Char?> = emptySet()
    private var selectedLetter: Char? = null
    private val letterViews = mutableListOf<TextView>()
    private val density = resources.displayMetrics.density
    private val availableTextColor = ContextCompat.getColor(context, R.color.theme_primary)
    private val inactiveColor = ContextCompat.getColor(context, R.color.text_muted)
    private val selectedTextColor = ContextCompat.getColor(context, R.color.text_on_theme)
    private val selectedBgColor = ContextCompat.getColor(context, R.color.theme_primary)
    private val letterSizePx = resources.getDimension(R.dimen.text_micro)
    /**
     * Sizes are multiplied by display density, so 20 here means 20 density-independent units in
     * pixels.
     */
    private val letterWidthPx = (20 * density).toInt()
    private val letterVPadPx = (2 * density).toInt()

    init {
        orientation = VERTICAL
        val hPad = (5 * density).toInt()
        val vPad = (9 * density).toInt()
        setPadding(hPad, vPad, hPad, vPad)
        elevation = 2 * density
        // A radius far larger than the strip's width gives it fully rounded ends.
        setShape(
            color = ContextCompat.getColor(context, R.color.ui_surface),
            strokeColor = ContextCompat.getColor(context, R.color.theme_background),
            strokeWidth = density,
            radius = 999f * density,
            alpha = 0.5f,
        )

        for (c in 'A'..'Z') {
            val tv = TextView(context).apply {
                layoutParams = LayoutParams(letterWidthPx, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                gravity = Gravity.CENTER
                includeFontPadding = false
                setTextSize(TypedValue.COMPLEX_UNIT_PX, letterSizePx)
                typeface = Typeface.DEFAULT_BOLD
                text = c.toString()
                setPadding(0, letterVPadPx, 0, letterVPadPx)
            }
            letterViews.add(tv)
            addView(tv)
        }
        updateLetterAppearance()
    }

    fun setAvailableLetters(letters: Set<Char?>) {
        // Uppercases the input, so 'b' makes B available; a current selection that is no longer
        // available is cleared.
        availableLetters = letters.map { it?.uppercaseChar() }.toSet()
        if (selectedLetter != null && selectedLetter !in availableLetters) {
            selectedLetter = null
        }
        updateLetterAppearance()
    }

    fun setSelectedLetter(letter: Char?) {
        val next = letter?.uppercaseChar()
        // Availability is not checked here; an unavailable selection is stored but drawn like any
        // other unavailable letter.
        if (selectedLetter == next) return
        selectedLetter = next
        updateLetterAppearance()
    }

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            -> {
                // Stops a scrolling parent from taking the gesture while the finger is on the
                // strip; this is released on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                val picked = pickLetterAt(event.y)
                // Unavailable letters are ignored, but the event is still consumed; the callback
                // fires on every down or move over an available letter, even when it repeats the
                // current one.
                if (picked != null && picked in availableLetters) {
                    selectedLetter = picked
                    updateLetterAppearance()
                    onLetterSelected?.invoke(picked)
                }
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    // Maps a touch position to a letter by its relative position between the first and last letter views.
    private fun pickLetterAt(y: Float): Char? {
        if (letterViews.isEmpty()) return null
        // Splits the span from the top of A to the bottom of Z into 26 equal bands, whatever each
        // view's own height: with top 10 and bottom 530, y 270 gives fraction 0.5 and index 13,
        // which is N, and touches outside the span clamp to A or Z.
        val top = letterViews.first().top.toFloat()
        val bottom = letterViews.last().bottom.toFloat()
        if (bottom <= top) return null
        val clamped = y.coerceIn(top, bottom)
        val fraction = (clamped - top) / (bottom - top)
        // The clamp covers fraction 1.0 at the very bottom, which would otherwise give index 26.
        val index = (fraction * 26f).toInt().coerceIn(0, 25)
        return ('A' + index)
    }

    private fun updateLetterAppearance() {
        letterViews.forEachIndexed { index, tv ->
            val letter = ('A' + index)
            val isAvailable = letter in availableLetters
            val isSelected = letter == selectedLetter
            tv.isEnabled = isAvailable
            when {
                // The selected style needs the letter to be available as well.
                isSelected && isAvailable -> {
                    tv.setTextColor(selectedTextColor)
                    tv.setShape(
                        color = selectedBgColor,
                        radius = 999f * density,
                    )
                }

                isAvailable -> {
                    tv.setTextColor(availableTextColor)
                    tv.background = null
                }

                else -> {
                    tv.setTextColor(inactiveColor)
                    tv.background = null
                }
            }
        }
    }
}
