/*
 * Declares the typed handle to the PIN-reset layout. It exposes final references to the title bar,
 * the email and phone tabs, the four- and six-digit tabs, the code field, the send and reset
 * buttons, the new-PIN input, three ConstraintLayout containers and the labels, plus the bindable
 * VerifyResetPinViewModel. Every static factory resolves through
 * R.layout.activity_verify_reset_pin. The concrete subclass the data-binding runtime returns for
 * that layout implements setViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.PinDigitInputView;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel;

public abstract class ActivityVerifyResetPinBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnResetPin;

  @NonNull
  public final IconButtonView btnSend;

  @NonNull
  public final IconButtonView emailTab;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final IconButtonView fourDigitTab;

  @NonNull
  public final ConstraintLayout methodTabContainer;

  @NonNull
  public final PinDigitInputView newPinInput;

  @NonNull
  public final IconButtonView phoneTab;

  @NonNull
  public final ConstraintLayout pinLengthTabContainer;

  /**
   * A ConstraintLayout reference that is separate from the View passed to the base constructor as
   * _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IconButtonView sixDigitTab;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvMethodLabel;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Stored only by the subclass's setViewModel, and null until a model is set.
   */
  @Bindable
  protected VerifyResetPinViewModel mViewModel;

  protected ActivityVerifyResetPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, IconButtonView btnResetPin,
      IconButtonView btnSend, IconButtonView emailTab, EditText etCode,
      IconButtonView fourDigitTab, ConstraintLayout methodTabContainer,
      PinDigitInputView newPinInput, IconButtonView phoneTab,
      ConstraintLayout pinLengthTabContainer, ConstraintLayout root, IconButtonView sixDigitTab,
      TextView tvCodeLabel, TextView tvMethodLabel, TextView tvSubtitle) {
    // _localFieldCount tells the base class how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnResetPin = btnResetPin;
    this.btnSend = btnSend;
    this.emailTab = emailTab;
    this.etCode = etCode;
    this.fourDigitTab = fourDigitTab;
    this.methodTabContainer = methodTabContainer;
    this.newPinInput = newPinInput;
    this.phoneTab = phoneTab;
    this.pinLengthTabContainer = pinLengthTabContainer;
    // The parameter named root shadows this field, so this.root is needed to assign it.
    this.root = root;
    this.sixDigitTab = sixDigitTab;
    this.tvCodeLabel = tvCodeLabel;
    this.tvMethodLabel = tvMethodLabel;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable VerifyResetPinViewModel viewModel);

  @Nullable
  public VerifyResetPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyResetPinBinding>inflateInternal(inflater, R.layout.activity_verify_reset_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root view is returned detached.
    return ViewDataBinding.<ActivityVerifyResetPinBinding>inflateInternal(inflater, R.layout.activity_verify_reset_pin, null, false, component);
  }

  public static ActivityVerifyResetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyResetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes it was inflated from
    // activity_verify_reset_pin.
    return (ActivityVerifyResetPinBinding)bind(component, view, R.layout.activity_verify_reset_pin);
  }
}
