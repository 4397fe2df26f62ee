/*
 * Gives typed access to the views of the activity_login_confirm_pin layout and holds its
 * ConfirmPinViewModel. Creation goes through either inflate, which ends in
 * ViewDataBinding.inflateInternal with that layout id, or bind, which wraps an existing view tree
 * through ViewDataBinding.bind. The views arrive resolved in the constructor and are kept in final
 * fields. The model is written only through the abstract setViewModel and is read back with
 * getViewModel.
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
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel;

/**
 * Base binding for activity_login_confirm_pin: the views the layout names, in field order.
 */
public abstract class ActivityLoginConfirmPinBinding extends ViewDataBinding {
  /**
   * Fields are final, set once in the constructor, and listed alphabetically by name.
   */
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final EditText etPinInput;

  @NonNull
  public final IconFrameView ivLockIcon;

  /**
   * Because of the alphabetical order, the six pin dot fields run Five, Four, One, Six, Three, Two
   * rather than in numeric order. Code that treats the dots as a sequence must name each field and
   * not rely on declaration order.
   */
  @NonNull
  public final View pinDotFive;

  @NonNull
  public final View pinDotFour;

  @NonNull
  public final View pinDotOne;

  @NonNull
  public final View pinDotSix;

  @NonNull
  public final View pinDotThree;

  @NonNull
  public final View pinDotTwo;

  @NonNull
  public final ConstraintLayout pinInputArea;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  /**
   * This is null before setViewModel is called and whenever null is passed to it.
   */
  @Bindable
  protected ConfirmPinViewModel mViewModel;

  /**
   * The six dot parameters are all plain View, in the same alphabetical order as the fields. A
   * swapped argument compiles without error and silently binds the wrong dot.
   */
  protected ActivityLoginConfirmPinBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, EditText etPinInput, IconFrameView ivLockIcon, View pinDotFive, View pinDotFour, View pinDotOne, View pinDotSix, View pinDotThree, View pinDotTwo, ConstraintLayout pinInputArea, ConstraintLayout rootLayout, TextView tvDescription, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.etPinInput = etPinInput;
    this.ivLockIcon = ivLockIcon;
    this.pinDotFive = pinDotFive;
    this.pinDotFour = pinDotFour;
    this.pinDotOne = pinDotOne;
    this.pinDotSix = pinDotSix;
    this.pinDotThree = pinDotThree;
    this.pinDotTwo = pinDotTwo;
    this.pinInputArea = pinInputArea;
    this.rootLayout = rootLayout;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  /**
   * The concrete subclass implements this and keeps the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable ConfirmPinViewModel viewModel);

  @Nullable
  public ConfirmPinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityLoginConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginConfirmPinBinding>inflateInternal(inflater, R.layout.activity_login_confirm_pin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view starts detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginConfirmPinBinding>inflateInternal(inflater, R.layout.activity_login_confirm_pin, null, false, component);
  }

  /**
   * For a view tree that was already inflated, this fills in the default component.
   */
  public static ActivityLoginConfirmPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginConfirmPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_login_confirm_pin.
    return (ActivityLoginConfirmPinBinding)bind(component, view, R.layout.activity_login_confirm_pin);
  }
}
