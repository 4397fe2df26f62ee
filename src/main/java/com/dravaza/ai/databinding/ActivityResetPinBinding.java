/*
 * Binding for the reset PIN screen: an abstract ViewDataBinding with final references to fourteen
 * views of activity_reset_pin and a ResetPinViewModel slot. Fields named for email and for SMS
 * come in matching sets of a card, an icon, a radio view and two texts, all taken as found views
 * through the constructor. The inflate and bind overloads all pass R.layout.activity_reset_pin to
 * ViewDataBinding's helpers and substitute DataBindingUtil's default component when none is given;
 * setViewModel is left to a subclass.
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
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_reset_pin and the bound ResetPinViewModel.
 * The subclass supplies setViewModel and does the binding work.
 */
public abstract class ActivityResetPinBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnResetPin;

  @NonNull
  public final ConstraintLayout cardEmail;

  @NonNull
  public final ConstraintLayout cardSms;

  @NonNull
  public final IconFrameView ivEmailIcon;

  @NonNull
  public final IconFrameView ivSmsIcon;

  @NonNull
  public final IconFrameView radioEmail;

  @NonNull
  public final IconFrameView radioSms;

  /**
   * This field holds the ConstraintLayout whose id is root; it is separate from getRoot(), which
   * returns the _root view passed to the constructor, and the two need not be the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvEmailSubtitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvSmsSubtitle;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The BR.viewModel variable: getViewModel returns this, and it stays null until an
   * implementation of setViewModel writes it.
   */
  @Bindable
  protected ResetPinViewModel mViewModel;

  /**
   * The fourteen view arguments follow field order; _localFieldCount sizes ViewDataBinding's
   * observed-field table.
   */
  protected ActivityResetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, IconButtonView btnResetPin, ConstraintLayout cardEmail,
      ConstraintLayout cardSms, IconFrameView ivEmailIcon, IconFrameView ivSmsIcon,
      IconFrameView radioEmail, IconFrameView radioSms, ConstraintLayout root,
      TextView tvEmailSubtitle, TextView tvEmailTitle, TextView tvSmsSubtitle, TextView tvSmsTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnResetPin = btnResetPin;
    this.cardEmail = cardEmail;
    this.cardSms = cardSms;
    this.ivEmailIcon = ivEmailIcon;
    this.ivSmsIcon = ivSmsIcon;
    this.radioEmail = radioEmail;
    this.radioSms = radioSms;
    // The this. prefix is needed because the constructor parameter root shadows the field of the
    // same name.
    this.root = root;
    this.tvEmailSubtitle = tvEmailSubtitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvSmsSubtitle = tvSmsSubtitle;
    this.tvSmsTitle = tvSmsTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable ResetPinViewModel viewModel);

  @Nullable
  public ResetPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent ViewGroup named root here is unrelated to the root field; it is where the
    // inflated view may be attached.
    return ViewDataBinding.<ActivityResetPinBinding>inflateInternal(inflater, R.layout.activity_reset_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned getRoot() is detached and
    // carries no parent layout parameters.
    return ViewDataBinding.<ActivityResetPinBinding>inflateInternal(inflater, R.layout.activity_reset_pin, null, false, component);
  }

  /**
   * The view must be the root of an activity_reset_pin layout for the cast to hold.
   */
  public static ActivityResetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPinBinding)bind(component, view, R.layout.activity_reset_pin);
  }
}
