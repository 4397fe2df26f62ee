/*
 * Static binding adapters that forward each attribute value from a layout to the same-named method
 * on CommonBindingAdaptersDelegate, except for three PIN-view methods that act on the view
 * directly. Several names are overloaded by view type (setLangText, setIconAssetName,
 * setRowTitleLangText, setRowSubtitle, setLoginTabSelected). Java picks the overload from the
 * declared type of the argument at compile time, so the most specific view class wins. Boxed
 * parameters such as Boolean, Integer and Float can carry null, and null is handed to the delegate
 * unchanged.
 */
package com.dravaza.ai.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.AuthToggleView;
import com.dravaza.ai.ui.widget.EmptyStateView;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.LoginMethodRowView;
import com.dravaza.ai.ui.widget.MineSettingRowView;
import com.dravaza.ai.ui.widget.PinDigitInputView;
import com.dravaza.ai.ui.widget.RegionAlphabetIndexView;
import com.dravaza.ai.viewmodel.mine.VerificationMethod;

import java.util.Set;

/** DataBinding 适配器门面，实现委托 {@link CommonBindingAdaptersDelegate}。 */
public final class CommonBindingAdapters {
    /**
     * Private constructor: the class only holds static methods and is never instantiated.
     */
    private CommonBindingAdapters() {}

    /** {@link TextView} 的 text 绑定到 I18n key */
    public static void setLangText(TextView view, String key) { CommonBindingAdaptersDelegate.setLangText(view, key); }

    /**
     * Overload for IconButtonView, chosen over the TextView version whenever the argument is
     * statically typed as IconButtonView.
     */
    public static void setLangText(IconButtonView view, String key) { CommonBindingAdaptersDelegate.setLangText(view, key); }

    public static void setButtonText(IconButtonView view, String text) { CommonBindingAdaptersDelegate.setButtonText(view, text); }

    /** {@link TextView} 的 hint 绑定到 I18n key */
    public static void setLangHint(TextView view, String key) { CommonBindingAdaptersDelegate.setLangHint(view, key); }

    /** {@link View} 无障碍 contentDescription 绑定到 I18n key */
    public static void setLangContentDescription(View view, String key) { CommonBindingAdaptersDelegate.setLangContentDescription(view, key); }

    /**
     * The listener and the clickable flag arrive in one call and go to the delegate as a pair,
     * with no null check here.
     */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) { CommonBindingAdaptersDelegate.setOnClick(view, clickListener, clickable); }

    public static void setAuthTitleBackClick(AuthTitleBar view, View.OnClickListener clickListener) { CommonBindingAdaptersDelegate.setAuthTitleBackClick(view, clickListener); }

    public static void setAuthTitleLangText(AuthTitleBar view, String key) { CommonBindingAdaptersDelegate.setAuthTitleLangText(view, key); }

    public static void setAuthTitleEndLangText(AuthTitleBar view, String key) { CommonBindingAdaptersDelegate.setAuthTitleEndLangText(view, key); }

    public static void setAuthTitleEndClick(AuthTitleBar view, View.OnClickListener clickListener) { CommonBindingAdaptersDelegate.setAuthTitleEndClick(view, clickListener); }

    public static void setEmptyTitleLangText(EmptyStateView view, String key) { CommonBindingAdaptersDelegate.setEmptyTitleLangText(view, key); }

    public static void setEmptyDescLangText(EmptyStateView view, String key) { CommonBindingAdaptersDelegate.setEmptyDescLangText(view, key); }

    public static void setEmptyActionLangText(EmptyStateView view, String key) { CommonBindingAdaptersDelegate.setEmptyActionLangText(view, key); }

    public static void setEmptyActionClick(EmptyStateView view, View.OnClickListener clickListener) { CommonBindingAdaptersDelegate.setEmptyActionClick(view, clickListener); }

    /**
     * Takes Boolean rather than boolean, so a null binding value reaches the delegate as null
     * instead of failing on unboxing here.
     */
    public static void setToggleChecked(AuthToggleView view, Boolean checked) { CommonBindingAdaptersDelegate.setToggleChecked(view, checked); }

    public static void setToggleOnCheckedChange(AuthToggleView view, AuthToggleView.OnCheckedChangeListener listener) { CommonBindingAdaptersDelegate.setToggleOnCheckedChange(view, listener); }

    /**
     * The set of letters is passed by reference and is not copied here.
     */
    public static void setIndexAvailableLetters(RegionAlphabetIndexView view, Set<Character> letters) { CommonBindingAdaptersDelegate.setIndexAvailableLetters(view, letters); }

    public static void setIndexSelectedLetter(RegionAlphabetIndexView view, Character letter) { CommonBindingAdaptersDelegate.setIndexSelectedLetter(view, letter); }

    /**
     * The asset name is passed as-is; resolving it to an image is left to the delegate.
     */
    public static void setAssetImageName(AssetImageView view, String assetName) { CommonBindingAdaptersDelegate.setAssetImageName(view, assetName); }

    public static void setIconAssetName(IconFrameView view, String assetName) { CommonBindingAdaptersDelegate.setIconAssetName(view, assetName); }

    public static void setIconAssetName(MineSettingRowView view, String assetName) { CommonBindingAdaptersDelegate.setIconAssetName(view, assetName); }

    public static void setRowTitleLangText(MineSettingRowView view, String key) { CommonBindingAdaptersDelegate.setRowTitleLangText(view, key); }

    public static void setRowSubtitleLangText(MineSettingRowView view, String key) { CommonBindingAdaptersDelegate.setRowSubtitleLangText(view, key); }

    /**
     * Takes a CharSequence, so styled text can be passed, unlike setRowSubtitleLangText, which
     * takes an I18n key.
     */
    public static void setRowSubtitle(MineSettingRowView view, CharSequence subtitle) { CommonBindingAdaptersDelegate.setRowSubtitle(view, subtitle); }

    public static void setRowTitleLangText(LoginMethodRowView view, String key) { CommonBindingAdaptersDelegate.setRowTitleLangText(view, key); }

    public static void setRowSubtitle(LoginMethodRowView view, CharSequence subtitle) { CommonBindingAdaptersDelegate.setRowSubtitle(view, subtitle); }

    public static void setIconAssetName(LoginMethodRowView view, String assetName) { CommonBindingAdaptersDelegate.setIconAssetName(view, assetName); }

    /**
     * The terms listener comes before the privacy listener, and the delegate receives them in that
     * same order.
     */
    public static void setLoginAgreementText(TextView view, View.OnClickListener termsClick, View.OnClickListener privacyClick) { CommonBindingAdaptersDelegate.setLoginAgreementText(view, termsClick, privacyClick); }

    /**
     * View overload; the IconButtonView overload below is used instead when the argument's static
     * type is IconButtonView.
     */
    public static void setLoginTabSelected(View view, Boolean selected) { CommonBindingAdaptersDelegate.setLoginTabSelected(view, selected); }

    public static void setLoginTabSelected(IconButtonView view, Boolean selected) { CommonBindingAdaptersDelegate.setLoginTabSelected(view, selected); }

    public static void setLoginTabTextSelected(TextView view, Boolean selected) { CommonBindingAdaptersDelegate.setLoginTabTextSelected(view, selected); }

    /**
     * Takes a nullable Boolean; how null maps to visibility is decided in the delegate.
     */
    public static void setVisibleGone(View view, Boolean visible) { CommonBindingAdaptersDelegate.setVisibleGone(view, visible); }

    public static void setEnabledAlpha(View view, Boolean enabled) { CommonBindingAdaptersDelegate.setEnabledAlpha(view, enabled); }

    public static void setPhoneInputMode(EditText view, Boolean enabled) { CommonBindingAdaptersDelegate.setPhoneInputMode(view, enabled); }

    /**
     * Each digit box binds the full code string plus its own index; picking the character at that
     * index is left to the delegate.
     */
    public static void setVerifyCodeDigit(TextView view, String code, int index) { CommonBindingAdaptersDelegate.setVerifyCodeDigit(view, code, index); }

    public static void setVerifyCodeBox(View view, String code, int index) { CommonBindingAdaptersDelegate.setVerifyCodeBox(view, code, index); }

    public static void setPinDotFilled(View view, String pin, int index) { CommonBindingAdaptersDelegate.setPinDotFilled(view, pin, index); }

    public static void setVerifyPinDotFilled(View view, String pin, int index) { CommonBindingAdaptersDelegate.setVerifyPinDotFilled(view, pin, index); }

    public static void setVerifyAccountText(TextView view, String account) { CommonBindingAdaptersDelegate.setVerifyAccountText(view, account); }

    /**
     * The seconds value may be null and is passed on without a default.
     */
    public static void setVerifyCountdownText(TextView view, Integer remainingSeconds) { CommonBindingAdaptersDelegate.setVerifyCountdownText(view, remainingSeconds); }

    public static void setVerifyAgreementChecked(View view, Boolean checked) { CommonBindingAdaptersDelegate.setVerifyAgreementChecked(view, checked); }

    public static void setPinInputMaxLength(EditText view, Integer maxLength) { CommonBindingAdaptersDelegate.setPinInputMaxLength(view, maxLength); }

    /**
     * Setter half of the two-way pin binding: pushes the bound value into the view through the
     * delegate.
     */
    public static void setBoundPin(PinDigitInputView view, String pin) { CommonBindingAdaptersDelegate.setBoundPin(view, pin); }

    /**
     * Getter half: reads the current pin straight from the view without the delegate, so it
     * returns whatever getPin holds.
     */
    public static String getBoundPin(PinDigitInputView view) { return view.getPin(); }

    /**
     * Stores the InverseBindingListener on the view as its pin-change listener; when the view
     * fires it, data binding reads the new value back through getBoundPin.
     */
    public static void setBoundPinListener(PinDigitInputView view, InverseBindingListener listener) { view.setPinChangedListener(listener); }

    public static void setPinMaxLength(PinDigitInputView view, Integer maxLength) { CommonBindingAdaptersDelegate.setPinMaxLength(view, maxLength); }

    /**
     * Compares against Boolean.TRUE, so null and FALSE both turn masking off, and a null binding
     * value does not throw here.
     */
    public static void setPinMasked(PinDigitInputView view, Boolean masked) { view.setMasked(masked == Boolean.TRUE); }

    public static void setRequestPinFocus(EditText view, Boolean request) { CommonBindingAdaptersDelegate.setRequestPinFocus(view, request); }

    public static void setFocusInputOnClick(View view, EditText input) { CommonBindingAdaptersDelegate.setFocusInputOnClick(view, input); }

    /**
     * The facade takes preferred before cardType, but the delegate takes cardType first, so the
     * two are swapped here; keep that swap if either signature changes. The same swap applies to
     * the two IconFrameView methods below.
     */
    public static void setVerificationCardSelected(View view, VerificationMethod preferred, String cardType) { CommonBindingAdaptersDelegate.setVerificationCardSelected(view, cardType, preferred); }

    public static void setVerificationCardIconSelected(IconFrameView view, VerificationMethod preferred, String cardType) { CommonBindingAdaptersDelegate.setVerificationCardIconSelected(view, cardType, preferred); }

    public static void setVerificationCardRadioSelected(IconFrameView view, VerificationMethod preferred, String cardType) { CommonBindingAdaptersDelegate.setVerificationCardRadioSelected(view, cardType, preferred); }

    /**
     * The view and all sixteen style values are passed positionally in declared order, so adding
     * or reordering a parameter must be mirrored in the delegate call. Many values share the Float
     * type, so a misordering would still compile.
     */
    public static void setShapeBackground(View view, Integer fillColor, Float fillAlpha, Integer strokeColor, Float strokeAlpha,
                                          Float strokeWidthDp, Float cornerRadiusDp, Integer gradientStart, Integer gradientEnd,
                                          String orientation, Integer shapeType, Float strokeDashWidthDp, Float strokeDashGapDp,
                                          Float cornerTopLeftDp, Float cornerTopRightDp, Float cornerBottomLeftDp, Float cornerBottomRightDp) {
        CommonBindingAdaptersDelegate.setShapeBackground(view, fillColor, fillAlpha, strokeColor, strokeAlpha,
                strokeWidthDp, cornerRadiusDp, gradientStart, gradientEnd, orientation, shapeType,
                strokeDashWidthDp, strokeDashGapDp, cornerTopLeftDp, cornerTopRightDp, cornerBottomLeftDp, cornerBottomRightDp);
    }
}
