/*
 * Shows a row of up to six PIN digit boxes that mirror text typed into a transparent EditText
 * stretched over them. Typed text reaches afterTextChanged, which keeps only digits up to
 * maxLength, stores them in pinValue, redraws the boxes and notifies the InverseBindingListener.
 * Writes through the pin property go the other way: they push pinValue into the EditText while
 * suppressEditCallback is set, so no listener call follows. updateCells restyles every visible box
 * from pinValue, isMasked and the EditText's focus, so any change to those must be followed by it.
 * Tapping the row, calling requestPinFocus, or the first window focus with autoShowKeyboard set
 * focuses the field and asks for the soft keyboard.
 */
package com.dravaza.ai.ui.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.plusAssign
import androidx.databinding.InverseBindingListener

import com.dravaza.ai.R
import com.dravaza.ai.utils.setShape

class PinDigitInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Always holds CELL_COUNT boxes; boxes past maxLength are hidden rather than removed, so
     * switching lengths only toggles visibility.
     */
    private val cells = mutableListOf<TextView>()
    private val rowLayout: LinearLayout
    private val editText: EditText
    private var pinValue: String = ""
    private var pinChangedListener: InverseBindingListener? = null
    /**
     * True only while syncEditTextFromPin writes into the EditText, so programmatic writes are not
     * handled as user edits and do not fire pinChangedListener.
     */
    private var suppressEditCallback = false
    private var maxLength = MAX_LENGTH_SIX
    private var autoShowKeyboard = false
    /**
     * Limits the automatic keyboard show to once per view, even if the window gains focus again.
     */
    private var hasAutoShownKeyboard = false

    var isMasked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            updateCells()
        }

    var pin: String?
        get() = pinValue
        set(value) {
            val sanitized = value.orEmpty().filter { it.isDigit() }.take(maxLength)
            if (sanitized == pinValue) return
            pinValue = sanitized
            syncEditTextFromPin()
            updateCells()
        }

    init {
        // Only autoShowKeyboard is read from the styled attributes before the TypedArray is
        // recycled.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinDigitInputView)
        autoShowKeyboard = typedArray.getBoolean(R.styleable.PinDigitInputView_autoShowKeyboard, false)
        typedArray.recycle()

        val boxHeight = resources.getDimensionPixelSize(R.dimen.pin_digit_box_height)
        val gap = resources.getDimensionPixelSize(R.dimen.pin_digit_gap)
        val textSize = resources.getDimension(R.dimen.text_title_3)

        rowLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            isClickable = true
            isFocusable = true
        }

        repeat(CELL_COUNT) { index ->
            val cell = TextView(context).apply {
                gravity = Gravity.CENTER
                includeFontPadding = false
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // Width 0 with weight 1 splits the row equally among visible boxes; the gap margin
                // goes before every box except the first.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    boxHeight,
                    1f,
                ).apply {
                    if (index > 0) {
                        marginStart = gap
                    }
                }
            }
            cells += cell
            rowLayout += cell
        }

        // Invisible field laid over the cells that receives the actual keyboard input.
        editText = EditText(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            // Transparent, cursorless and without a background, so only the boxes show; it is
            // added after rowLayout and so sits above it.
            alpha = 0f
            background = null
            isCursorVisible = false
            isFocusable = true
            isFocusableInTouchMode = true
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
            inputType = InputType.TYPE_CLASS_NUMBER
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    if (suppressEditCallback) return
                    // Same digit filter and cap as the pin setter; the LengthFilter limits length,
                    // and this also drops any non-digit characters that get through.
                    val next = s?.toString().orEmpty().filter { it.isDigit() }.take(maxLength)
                    if (next != pinValue) {
                        pinValue = next
                        updateCells()
                        pinChangedListener?.onChange()
                    }
                }
            })
            // Focus changes matter only for the active-border highlight, which reads
            // editText.hasFocus().
            setOnFocusChangeListener { _, _ -> updateCells() }
        }

        addView(rowLayout)
        addView(editText)

        rowLayout.setOnClickListener { focusInput() }
        // Installs the LengthFilter before the first sync, so the EditText holds at most maxLength
        // characters from the start.
        updateMaxLength(maxLength)
        syncEditTextFromPin()
        updateCells()
    }

    fun setMaxLength(length: Int) {
        // Any value other than 4 falls back to 6, e.g. setMaxLength(5) gives six boxes.
        val sanitized = if (length == MAX_LENGTH_FOUR) MAX_LENGTH_FOUR else MAX_LENGTH_SIX
        if (sanitized == maxLength) return
        maxLength = sanitized
        updateMaxLength(maxLength)
        // Shortening to four cuts an existing PIN, e.g. "123456" becomes "1234"; the sync
        // suppresses the text watcher, so pinChangedListener is not told of this cut.
        if (pinValue.length > maxLength) {
            pinValue = pinValue.take(maxLength)
            syncEditTextFromPin()
        }
        updateCellVisibility()
        updateCells()
    }

    fun requestPinFocus() {
        focusInput()
    }

    fun setPinChangedListener(listener: InverseBindingListener?) {
        pinChangedListener = listener
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus && autoShowKeyboard && !hasAutoShownKeyboard) {
            hasAutoShownKeyboard = true
            // Posted, so focusing runs on a later pass of the main loop rather than inside this
            // callback.
            post { focusInput() }
        }
    }

    private fun updateMaxLength(length: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    private fun syncEditTextFromPin() {
        suppressEditCallback = true
        editText.setText(pinValue)
        // The caret goes after the last digit, so new digits are appended.
        editText.setSelection(pinValue.length)
        suppressEditCallback = false
    }

    private fun updateCellVisibility() {
        cells.forEachIndexed { index, cell ->
            cell.visibility = if (index < maxLength) VISIBLE else GONE
        }
    }

    private fun updateCells() {
        val radius = resources.getDimension(R.dimen.shape_radius_md)
        val strokeWidth = resources.getDimension(R.dimen.shape_stroke_thin)
        val fillColor = context.getColor(R.color.ui_input_fill)
        val defaultColor = context.getColor(R.color.ui_border)
        val activeColor = context.getColor(R.color.theme_primary)
        val enteredTextColor = context.getColor(R.color.text_primary)
        val placeholderTextColor = context.getColor(R.color.text_muted)

        cells.forEachIndexed { index, cell ->
            if (index >= maxLength) {
                return@forEachIndexed
            }
            val isFilled = index in pinValue.indices
            // The active box is the one the next digit will fill: with "12" entered and focus
            // held, index 2 gets activeColor, and once all maxLength digits are entered no visible
            // box is active.
            val isActive = editText.hasFocus() && index == pinValue.length
            if (isFilled) {
                cell.text = if (isMasked) MASKED_DOT else pinValue[index].toString()
                cell.setTextColor(enteredTextColor)
                cell.setTypeface(null, Typeface.BOLD)
            } else {
                cell.text = PLACEHOLDER_DOT
                cell.setTextColor(placeholderTextColor)
                cell.setTypeface(null, Typeface.NORMAL)
            }
            val borderColor = if (isActive) activeColor else defaultColor
            cell.setShape(
                color = fillColor,
                strokeColor = borderColor,
                strokeWidth = strokeWidth,
                radius = radius,
            )
        }
    }

    private fun focusInput() {
        // Focusability is set again before requesting focus; the caret is then moved to the end.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.setSelection(pinValue.length)
        updateCells()
        showSoftKeyboard()
    }

    private fun showSoftKeyboard() {
        // Posted to the EditText so it runs after the focus request; it asks the window insets
        // controller to show the IME and also calls InputMethodManager.showSoftInput.
        editText.post {
            val activity = findActivity(context)
            if (activity != null) {
                WindowCompat.getInsetsController(activity.window, editText)
                    ?.show(WindowInsetsCompat.Type.ime())
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    companion object {
        private const val CELL_COUNT = 6
        private const val MASKED_DOT = "●"
        private const val PLACEHOLDER_DOT = "•"
        const val MAX_LENGTH_SIX = 6
        const val MAX_LENGTH_FOUR = 4

        private fun findActivity(context: Context): Activity? {
            var ctx = context
            // Unwraps ContextWrapper layers until an Activity is found, returning null when none
            // lies underneath, such as for an application context.
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            return ctx as? Activity
        }
    }
}
