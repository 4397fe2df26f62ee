/*
 * Applies view state from nullable values through static setters, each taking a view plus the
 * values to show. Text comes from language keys, resolved through LayoutPreviewSupport.resolveLang
 * or LanguageManager.getString; the agreement, account and countdown lines are built as styled
 * spannables. Selection and fill states are drawn through ViewBackgroundUtils.setShape, with sizes
 * converted by the private dp helper. No state is kept between calls. Most Boolean? inputs count
 * null as false, and many text and icon setters skip the update on null or empty input rather than
 * clearing the view.
 */
package com.dravaza.ai.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.preview.LayoutPreviewSupport
import com.dravaza.ai.ui.widget.AssetImageView
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.ui.widget.AuthToggleView
import com.dravaza.ai.ui.widget.EmptyStateView
import com.dravaza.ai.ui.widget.IconButtonView
import com.dravaza.ai.ui.widget.IconFrameView
import com.dravaza.ai.ui.widget.LoginMethodRowView
import com.dravaza.ai.ui.widget.MineSettingRowView
import com.dravaza.ai.ui.widget.PinDigitInputView
import com.dravaza.ai.ui.widget.RegionAlphabetIndexView
import com.dravaza.ai.viewmodel.mine.VerificationMethod

object CommonBindingAdaptersDelegate {

    /**
     * Length caps that setPhoneInputMode installs as an InputFilter, one for phone mode and one
     * for email mode.
     */
    private const val LOGIN_PHONE_MAX_LENGTH = 15
    private const val LOGIN_EMAIL_MAX_LENGTH = 254

    /**
     * Null or unknown keys are handed straight to resolveLang, which decides what text comes back.
     */
    @JvmStatic
    fun setLangText(view: TextView, key: String?) {
        view.text = LayoutPreviewSupport.resolveLang(view.context, key)
    }

    @JvmStatic
    fun setLangText(view: IconButtonView, key: String?) {
        view.setButtonText(LayoutPreviewSupport.resolveLang(view.context, key))
    }

    @JvmStatic
    fun setButtonText(view: IconButtonView, text: String?) {
        view.setButtonText(text.orEmpty())
    }

    @JvmStatic
    fun setLangHint(view: TextView, key: String?) {
        view.hint = LayoutPreviewSupport.resolveLang(view.context, key)
    }

    @JvmStatic
    fun setLangContentDescription(view: View, key: String?) {
        view.contentDescription = LayoutPreviewSupport.resolveLang(view.context, key)
    }

    /**
     * Order matters: View.setOnClickListener also turns clickability on, so assigning isClickable
     * afterwards lets the clickable argument win, even with a non-null listener.
     */
    @JvmStatic
    fun setOnClick(view: View, clickListener: View.OnClickListener?, clickable: Boolean) {
        view.setOnClickListener(clickListener)
        view.isClickable = clickable
    }

    @JvmStatic
    fun setAuthTitleBackClick(view: AuthTitleBar, clickListener: View.OnClickListener?) {
        view.setOnBackClickListener(clickListener)
    }

    @JvmStatic
    fun setAuthTitleLangText(view: AuthTitleBar, key: String?) {
        view.setTitleLangKey(key)
    }

    @JvmStatic
    fun setAuthTitleEndLangText(view: AuthTitleBar, key: String?) {
        view.setEndActionLangKey(key)
    }

    /**
     * A null value leaves the toggle in its current state instead of unchecking it; false is
     * always passed as setChecked's second argument.
     */
    @JvmStatic
    fun setToggleChecked(view: AuthToggleView, checked: Boolean?) {
        if (checked != null) {
            view.setChecked(checked, false)
        }
    }

    @JvmStatic
    fun setToggleOnCheckedChange(view: AuthToggleView, listener: AuthToggleView.OnCheckedChangeListener?) {
        view.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    fun setAuthTitleEndClick(view: AuthTitleBar, clickListener: View.OnClickListener?) {
        view.setOnEndActionClickListener(clickListener)
    }

    /**
     * A null or blank key skips the call, so the view keeps whatever title it already shows; the
     * description and action setters below follow the same rule.
     */
    @JvmStatic
    fun setEmptyTitleLangText(view: EmptyStateView, key: String?) {
        if (!key.isNullOrBlank()) {
            view.setTitle(LayoutPreviewSupport.resolveLang(view.context, key))
        }
    }

    @JvmStatic
    fun setEmptyDescLangText(view: EmptyStateView, key: String?) {
        if (!key.isNullOrBlank()) {
            view.setDescription(LayoutPreviewSupport.resolveLang(view.context, key))
        }
    }

    @JvmStatic
    fun setEmptyActionLangText(view: EmptyStateView, key: String?) {
        if (!key.isNullOrBlank()) {
            view.setActionLangKey(key)
        }
    }

    @JvmStatic
    fun setEmptyActionClick(view: EmptyStateView, clickListener: View.OnClickListener?) {
        view.setOnActionClick(clickListener)
    }

    /**
     * Null clears the index to an empty set. Letters are uppercased into a set, so 'a' and 'A'
     * collapse into a single 'A'.
     */
    @JvmStatic
    fun setIndexAvailableLetters(view: RegionAlphabetIndexView, letters: Set<Char>?) {
        if (letters == null) {
            view.setAvailableLetters(mutableSetOf())
            return
        }
        val normalized = letters.mapTo(mutableSetOf()) { char ->
            char.uppercaseChar()
        }
        view.setAvailableLetters(normalized)
    }

    @JvmStatic
    fun setIndexSelectedLetter(view: RegionAlphabetIndexView, letter: Char?) {
        view.setSelectedLetter(letter)
    }

    /**
     * Unlike the IconFrameView overload below, an empty name here leaves the previous image in
     * place instead of clearing it.
     */
    @JvmStatic
    fun setAssetImageName(view: AssetImageView, name: String?) {
        if (!name.isNullOrEmpty()) {
            view.setAssetImageName(name)
        }
    }

    /**
     * A null or empty name clears the icon, so a rebinding cannot leave a stale image behind.
     */
    @JvmStatic
    fun setIconAssetName(view: IconFrameView, name: String?) {
        if (!name.isNullOrEmpty()) {
            view.setAssetImageName(name)
        } else {
            view.clearAssetIcon()
        }
    }

    @JvmStatic
    fun setIconAssetName(view: MineSettingRowView, name: String?) {
        if (!name.isNullOrEmpty()) {
            view.setIconAssetName(name)
        }
    }

    @JvmStatic
    fun setRowTitleLangText(view: MineSettingRowView, key: String?) {
        view.setTitle(LayoutPreviewSupport.resolveLang(view.context, key))
    }

    @JvmStatic
    fun setRowSubtitleLangText(view: MineSettingRowView, key: String?) {
        view.setSubtitle(LayoutPreviewSupport.resolveLang(view.context, key))
    }

    /**
     * Null becomes an empty subtitle, so the row is cleared rather than left unchanged.
     */
    @JvmStatic
    fun setRowSubtitle(view: MineSettingRowView, text: CharSequence?) {
        view.setSubtitle(text ?: "")
    }

    @JvmStatic
    fun setRowTitleLangText(view: LoginMethodRowView, key: String?) {
        view.setTitle(LayoutPreviewSupport.resolveLang(view.context, key))
    }

    @JvmStatic
    fun setRowSubtitle(view: LoginMethodRowView, text: CharSequence?) {
        view.setSubtitle(text ?: "")
    }

    @JvmStatic
    fun setIconAssetName(view: LoginMethodRowView, name: String?) {
        if (!name.isNullOrEmpty()) {
            view.setIconAssetName(name)
        }
    }

    /**
     * Builds prefix + agreement + conjunction + privacy with no separators, so any spacing must
     * come from the translated strings. The whole text first gets the secondary color. The two
     * link parts are then recolored and, when listeners exist, made clickable.
     */
    @JvmStatic
    fun setLoginAgreementText(
        view: TextView,
        termsClick: View.OnClickListener?,
        privacyClick: View.OnClickListener?,
    ) {
        val prefix = LanguageManager.getString("login_input.terms_prefix")
        val agreement = LanguageManager.getString("login_input.user_agreement")
        val and = LanguageManager.getString("login_input.terms_and")
        val privacy = LanguageManager.getString("login_input.privacy_policy")
        val fullText = "$prefix$agreement$and$privacy"
        val spannable = SpannableString(fullText)
        val textColor = view.context.getColor(R.color.text_secondary)
        val linkColor = view.context.getColor(R.color.theme_primary)
        // Applied to the full range first; the link spans are added afterwards over sub-ranges of
        // the same text.
        spannable.setSpan(ForegroundColorSpan(textColor), 0, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        applyAgreementLinkSpan(spannable, fullText, agreement, linkColor, termsClick)
        applyAgreementLinkSpan(spannable, fullText, privacy, linkColor, privacyClick)
        view.text = spannable
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the tap highlight color.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setLoginTabSelected(view: View, selected: Boolean?) {
        // Null is treated as unselected.
        val isSelected = selected == true
        if (isSelected) {
            // Going by the argument order in setShapeBackground, this draws a surface fill with a
            // 1dp border, four 8dp corner radii and a stroke alpha of 0.5.
            ViewBackgroundUtils.setShape(
                view,
                view.context.getColor(R.color.ui_surface),
                view.context.getColor(R.color.ui_border),
                view.dp(1f),
                null,
                null,
                null,
                null,
                GradientDrawable.RECTANGLE,
                null,
                null,
                view.dp(8f),
                view.dp(8f),
                view.dp(8f),
                view.dp(8f),
                null,
                0.5f,
            )
        } else {
            // An unselected tab has its background removed entirely rather than replaced by a
            // transparent shape.
            view.background = null
        }
        // Raises the selected tab; at density 2.0 this is 12px.
        view.elevation = if (isSelected) view.dp(6f) else 0f
        view.isSelected = isSelected
    }

    /**
     * Same shape and elevation as the View overload, and the button text is also recolored primary
     * or secondary.
     */
    @JvmStatic
    fun setLoginTabSelected(view: IconButtonView, selected: Boolean?) {
        val isSelected = selected == true
        if (isSelected) {
            ViewBackgroundUtils.setShape(
                view,
                view.context.getColor(R.color.ui_surface),
                view.context.getColor(R.color.ui_border),
                view.dp(1f),
                null,
                null,
                null,
                null,
                GradientDrawable.RECTANGLE,
                null,
                null,
                view.dp(8f),
                view.dp(8f),
                view.dp(8f),
                view.dp(8f),
                null,
                0.5f,
            )
        } else {
            view.background = null
        }
        view.elevation = if (isSelected) view.dp(6f) else 0f
        view.isSelected = isSelected
        view.setButtonTextColor(
            view.context.getColor(if (isSelected) R.color.text_primary else R.color.text_secondary),
        )
    }

    @JvmStatic
    fun setLoginTabTextSelected(view: TextView, selected: Boolean?) {
        val isSelected = selected == true
        view.setTextColor(
            view.context.getColor(if (isSelected) R.color.text_primary else R.color.text_secondary),
        )
    }

    /**
     * Only true shows the view and false always hides it; null hides it except in a layout
     * preview.
     */
    @JvmStatic
    fun setVisibleGone(view: View, visible: Boolean?) {
        // An unbound value keeps the view visible in layout previews.
        view.visibility = if (visible == true || (visible == null && LayoutPreviewSupport.isLayoutPreview(view))) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    fun setEnabledAlpha(view: View, enabled: Boolean?) {
        // Null disables the view and dims it to 40% opacity.
        val isEnabled = enabled == true
        view.isEnabled = isEnabled
        view.alpha = if (isEnabled) 1f else 0.4f
    }

    /**
     * Switches between the phone and email keyboards, length caps, hints and start margins.
     */
    @JvmStatic
    fun setPhoneInputMode(view: EditText, phoneMode: Boolean?) {
        val isPhoneMode = phoneMode == true
        val desiredInputType = if (isPhoneMode) {
            InputType.TYPE_CLASS_PHONE
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        // Input type is only reassigned when it differs; after a change the cursor is moved back
        // to the end of the existing text.
        if (view.inputType != desiredInputType) {
            view.inputType = desiredInputType
            view.setSelection(view.text?.length ?: 0)
        }

        val maxLength = if (isPhoneMode) LOGIN_PHONE_MAX_LENGTH else LOGIN_EMAIL_MAX_LENGTH
        // Replaces the whole filter array, so any other filters on this view are dropped.
        // LengthFilter only limits new input and does not trim text that is already longer.
        view.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        setLangHint(
            view,
            if (isPhoneMode) "login_input.phone_placeholder" else "login_input.email_placeholder",
        )

        // Without margin layout params the margin step is skipped; input type, filter and hint are
        // already set by then.
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val nextMarginStart = view.dp(if (isPhoneMode) 12f else 0f).toInt()
        // Layout params are only written back when the margin actually changes, e.g. 12dp in phone
        // mode at density 3 gives 36px; otherwise nothing is reassigned.
        if (layoutParams.marginStart != nextMarginStart) {
            layoutParams.marginStart = nextMarginStart
            view.layoutParams = layoutParams
        }
    }

    /**
     * Shows the character at index, or empty when out of range. For example, code "48" gives "8"
     * at index 1 and "" at index 2 or at a negative index.
     */
    @JvmStatic
    fun setVerifyCodeDigit(view: TextView, code: String?, index: Int) {
        val safeCode = code.orEmpty()
        view.text = if (index in safeCode.indices) safeCode[index].toString() else ""
    }

    /**
     * A box counts as filled once the code reaches its index; filled boxes get the primary stroke
     * and a 2dp elevation, with a 12dp uniform corner.
     */
    @JvmStatic
    fun setVerifyCodeBox(view: View, code: String?, index: Int) {
        val safeCode = code.orEmpty()
        val filled = index in safeCode.indices
        ViewBackgroundUtils.setShape(
            view,
            view.context.getColor(R.color.ui_surface),
            view.context.getColor(
                if (filled) R.color.theme_primary else R.color.ui_shadow,
            ),
            view.dp(1f),
            view.dp(12f),
            null,
            null,
            null,
            GradientDrawable.RECTANGLE,
            null,
            null,
            null,
            null,
            null,
            null,
        )
        view.elevation = if (filled) view.dp(2f) else 0f
    }

    /**
     * Fill color only, with no stroke and an 8dp corner. Digit index is filled when pin length
     * exceeds it, e.g. pin "12" fills dots 0 and 1.
     */
    @JvmStatic
    fun setPinDotFilled(view: View, pin: String?, index: Int) {
        val safePin = pin.orEmpty()
        val filled = index in safePin.indices
        ViewBackgroundUtils.setShape(
            view,
            view.context.getColor(
                if (filled) R.color.theme_primary else R.color.ui_border,
            ),
            null,
            null,
            view.dp(8f),
            null,
            null,
            null,
            GradientDrawable.RECTANGLE,
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }

    /**
     * Same as setPinDotFilled except the empty dot uses the darker border color.
     */
    @JvmStatic
    fun setVerifyPinDotFilled(view: View, pin: String?, index: Int) {
        val safePin = pin.orEmpty()
        val filled = index in safePin.indices
        ViewBackgroundUtils.setShape(
            view,
            view.context.getColor(
                if (filled) R.color.theme_primary else R.color.ui_border_dark,
            ),
            null,
            null,
            view.dp(8f),
            null,
            null,
            null,
            GradientDrawable.RECTANGLE,
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }

    /**
     * Text is prefix, a space, then the account; the account is bolded and recolored at its first
     * occurrence.
     */
    @JvmStatic
    fun setVerifyAccountText(view: TextView, account: String?) {
        val safeAccount = account.orEmpty()
        val prefix = LanguageManager.getString("verify.code_sent_to")
        val fullText = "$prefix $safeAccount"
        val spannable = SpannableString(fullText)
        val start = fullText.indexOf(safeAccount)
        // An empty account is skipped because indexOf("") returns 0 and would yield a zero-length
        // span.
        if (start >= 0 && safeAccount.isNotEmpty()) {
            val end = start + safeAccount.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(view.context.getColor(R.color.text_primary)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        view.text = spannable
    }

    /**
     * A null count or one of zero or less shows the resend prompt. For example, 42 yields
     * "<resend_in> 42s · <valid_for>" with "42s" bold in the primary color.
     */
    @JvmStatic
    fun setVerifyCountdownText(view: TextView, seconds: Int?) {
        val remaining = seconds ?: 0
        val fullText = if (remaining > 0) {
            "${LanguageManager.getString("verify.resend_in")} ${remaining}s · ${LanguageManager.getString("verify.valid_for")}"
        } else {
            "${LanguageManager.getString("verify.resend_code")} · ${LanguageManager.getString("verify.valid_for")}"
        }
        val spannable = SpannableString(fullText)
        val targetText = if (remaining > 0) "${remaining}s" else LanguageManager.getString("verify.resend_code")
        // Uses the first match, so if the target text also appears earlier in the line, the
        // styling lands there.
        val start = fullText.indexOf(targetText)
        if (start >= 0) {
            val end = start + targetText.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(view.context.getColor(R.color.text_primary)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        view.text = spannable
    }

    /**
     * Checked shows a tinted fill with a primary stroke; unchecked shows a surface fill with a
     * shadow-colored stroke, both with a 6dp corner.
     */
    @JvmStatic
    fun setVerifyAgreementChecked(view: View, checked: Boolean?) {
        val isChecked = checked == true
        ViewBackgroundUtils.setShape(
            view,
            view.context.getColor(
                if (isChecked) R.color.theme_primary_tint_10 else R.color.ui_surface,
            ),
            view.context.getColor(
                if (isChecked) R.color.theme_primary else R.color.ui_shadow,
            ),
            view.dp(1f),
            view.dp(6f),
            null,
            null,
            null,
            GradientDrawable.RECTANGLE,
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }

    @JvmStatic
    fun setPinInputMaxLength(view: EditText, maxLength: Int?) {
        // Null, zero or negative values leave the current filters untouched; a valid value
        // replaces the whole filter array.
        if (maxLength != null && maxLength > 0) {
            view.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * Null is compared as an empty pin, so binding null to a view whose pin is "" makes no
     * assignment; equal values are never reassigned.
     */
    @JvmStatic
    fun setBoundPin(view: PinDigitInputView, pin: String?) {
        val nextPin = pin.orEmpty()
        if (view.pin != nextPin) {
            view.pin = pin
        }
    }

    @JvmStatic
    fun setPinMaxLength(view: PinDigitInputView, maxLength: Int?) {
        // Falls back to PinDigitInputView.MAX_LENGTH_SIX when no length is bound.
        view.setMaxLength(maxLength ?: PinDigitInputView.MAX_LENGTH_SIX)
    }

    /**
     * Acts only on true; false and null do nothing and never drop focus.
     */
    @JvmStatic
    fun setRequestPinFocus(view: EditText, request: Boolean?) {
        if (request != true) {
            return
        }
        // Deferred through the view's message queue so it runs after the current call stack
        // instead of inside this binding call.
        view.post {
            view.requestFocus()
            view.setSelection(view.text?.length ?: 0)
            view.showImeFor()
        }
    }

    /**
     * Replaces any existing click listener on the view. A null editText makes the click do
     * nothing.
     */
    @JvmStatic
    fun setFocusInputOnClick(view: View, editText: EditText?) {
        view.setOnClickListener {
            editText ?: return@setOnClickListener
            editText.requestFocus()
            editText.setSelection(editText.text?.length ?: 0)
            editText.showImeFor()
        }
    }

    /**
     * Asks for the keyboard two ways: through the window insets controller when an Activity is
     * found, and through InputMethodManager in every case.
     */
    private fun View.showImeFor() {
        // Unwrap context wrappers to reach the hosting activity, if any.
        var ctx: Context? = context
        var activity: Activity? = null
        // Walks the baseContext chain until it reaches an Activity or a context that is not a
        // wrapper; in the second case activity stays null.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                activity = ctx
                break
            }
            ctx = ctx.baseContext
        }
        activity?.let {
            val controller = WindowCompat.getInsetsController(it.window, this)
            controller?.show(WindowInsetsCompat.Type.ime())
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Passes everything through to ViewBackgroundUtils.setShape, defaulting the shape to
     * RECTANGLE. Note that fillAlpha and strokeAlpha move to the end of the argument list there.
     */
    @JvmStatic
    fun setShapeBackground(
        view: View,
        fillColor: Int?,
        fillAlpha: Float?,
        strokeColor: Int?,
        strokeAlpha: Float?,
        strokeWidth: Float?,
        cornerRadius: Float?,
        gradientStartColor: Int?,
        gradientEndColor: Int?,
        gradientOrientation: String?,
        shapeType: Int?,
        strokeDashWidth: Float?,
        strokeDashGap: Float?,
        topLeftRadius: Float?,
        topRightRadius: Float?,
        bottomLeftRadius: Float?,
        bottomRightRadius: Float?,
    ) {
        ViewBackgroundUtils.setShape(
            view,
            fillColor,
            strokeColor,
            strokeWidth,
            cornerRadius,
            gradientStartColor,
            gradientEndColor,
            gradientOrientation,
            shapeType ?: GradientDrawable.RECTANGLE,
            strokeDashWidth,
            strokeDashGap,
            topLeftRadius,
            topRightRadius,
            bottomLeftRadius,
            bottomRightRadius,
            fillAlpha,
            strokeAlpha,
        )
    }

    /**
     * Recolors the first occurrence of target. When the target is absent nothing is applied; a
     * null listener leaves the part colored but not clickable.
     */
    private fun applyAgreementLinkSpan(
        spannable: SpannableString,
        fullText: String,
        target: String,
        linkColor: Int,
        clickListener: View.OnClickListener?,
    ) {
        val start = fullText.indexOf(target)
        if (start < 0) return
        val end = start + target.length
        spannable.setSpan(ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (clickListener != null) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickListener.onClick(widget)
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    @JvmStatic
    fun setVerificationCardSelected(view: View, cardType: String?, selected: VerificationMethod?) {
        // Matches the card type against the enum constant's name ignoring case, so a lowercase
        // cardType matches the same name in upper case.
        val isSelected = cardType.equals(selected?.name, ignoreCase = true)
        val bg = if (isSelected) Color.parseColor("#0D08B274") else Color.parseColor("#CCE2E8F0")
        val border = if (isSelected) Color.parseColor("#08B274") else Color.TRANSPARENT
        // Selected and unselected cards share a 1.33dp stroke width and 14dp corners; only the
        // selected card gets a visible border and a 2dp elevation.
        val strokeWidth = view.dp(1.33f)
        val corner = view.dp(14f)
        ViewBackgroundUtils.setShape(
            view, bg, border, strokeWidth, corner,
            null, null, null, GradientDrawable.RECTANGLE, null, null, null, null, null, null,
        )
        view.elevation = if (isSelected) view.dp(2f) else 0f
    }

    @JvmStatic
    fun setVerificationCardIconSelected(view: IconFrameView, cardType: String?, selected: VerificationMethod?) {
        val isSelected = cardType.equals(selected?.name, ignoreCase = true)
        // Background only, with a 14dp corner and no stroke; color depends on the same name match
        // as the card.
        val bg = if (isSelected) Color.parseColor("#3308B274") else 0x99FFFFFF.toInt()
        val corner = view.dp(14f)
        ViewBackgroundUtils.setShape(
            view, bg, null, null, corner,
            null, null, null, GradientDrawable.RECTANGLE, null, null, null, null, null, null,
        )
    }

    @JvmStatic
    fun setVerificationCardRadioSelected(view: IconFrameView, cardType: String?, selected: VerificationMethod?) {
        val isSelected = cardType.equals(selected?.name, ignoreCase = true)
        if (isSelected) {
            val green = Color.parseColor("#08B274")
            // The 999dp radius is far larger than the view, and GradientDrawable clamps corner
            // radii to half the shorter side, so the shape comes out fully rounded.
            ViewBackgroundUtils.setShape(
                view, green, green, view.dp(1.33f), view.dp(999f),
                null, null, null, GradientDrawable.RECTANGLE, null, null, null, null, null, null,
            )
            view.setAssetImageName("check_solid.png")
        } else {
            // Unselected shows only a stroke with no fill, and the check icon is cleared so it
            // cannot persist from a previous selection.
            ViewBackgroundUtils.setShape(
                view, null, 0xFFCAD5E2.toInt(), view.dp(1.33f), view.dp(999f),
                null, null, null, GradientDrawable.RECTANGLE, null, null, null, null, null, null,
            )
            view.clearAssetIcon()
        }
    }

    /**
     * Converts dp to pixels with the display density, e.g. 8dp at density 3.0 gives 24f; callers
     * needing an Int truncate with toInt.
     */
    private fun View.dp(value: Float): Float {
        return value * resources.displayMetrics.density
    }
}
