/*
 * Declares the typed handle to the verify-PIN layout. It holds final references to the title bar,
 * lock icon, PIN input, root layout and heading, plus the bindable VerifyPinViewModel. Every
 * static inflate and bind factory resolves through R.layout.activity_verify_pin, so the object
 * returned is whichever concrete subclass the data-binding runtime pairs with that layout.
 * setViewModel is abstract; the subclass stores the model and schedules a rebind.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.PinDigitInputView;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel;

public abstract class ActivityVerifyPinBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconFrameView ivLockIcon;

  @NonNull
  public final PinDigitInputView pinInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvHeading;

  @Bindable
  protected VerifyPinViewModel mViewModel;

  protected ActivityVerifyPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, IconFrameView ivLockIcon, PinDigitInputView pinInput,
      ConstraintLayout rootLayout, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.ivLockIcon = ivLockIcon;
    this.pinInput = pinInput;
    this.rootLayout = rootLayout;
    this.tvHeading = tvHeading;
  }

  public abstract void setViewModel(@Nullable VerifyPinViewModel viewModel);

  @Nullable
  public VerifyPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPinBinding>inflateInternal(inflater, R.layout.activity_verify_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and gets
    // no parent layout params.
    return ViewDataBinding.<ActivityVerifyPinBinding>inflateInternal(inflater, R.layout.activity_verify_pin, null, false, component);
  }

  public static ActivityVerifyPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_verify_pin.
    return (ActivityVerifyPinBinding)bind(component, view, R.layout.activity_verify_pin);
  }
}
