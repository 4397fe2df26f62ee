/*
 * Binding for the PIN management screen: an abstract ViewDataBinding holding final references to
 * nine views of activity_pin_management plus a viewModel slot. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or the static bind helper with that one layout id,
 * using DataBindingUtil's default component when the caller gives none. The views arrive through
 * the constructor already found, and a concrete subclass implements setViewModel.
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
import com.dravaza.ai.ui.widget.MineSettingRowView;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_pin_management and the bound
 * PinManagementViewModel. The subclass supplies setViewModel and does the binding work.
 */
public abstract class ActivityPinManagementBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final ConstraintLayout cardPinStatus;

  @NonNull
  public final ConstraintLayout menuGroupPinActions;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MineSettingRowView rowChangePin;

  @NonNull
  public final MineSettingRowView rowResetPin;

  @NonNull
  public final TextView tvPinHint;

  @NonNull
  public final TextView tvPinStatusBadge;

  @NonNull
  public final TextView tvPinStatusLabel;

  @Bindable
  protected PinManagementViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; each view
   * argument is stored in the field of the same name.
   */
  protected ActivityPinManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, ConstraintLayout cardPinStatus,
      ConstraintLayout menuGroupPinActions, ConstraintLayout rootLayout,
      MineSettingRowView rowChangePin, MineSettingRowView rowResetPin, TextView tvPinHint,
      TextView tvPinStatusBadge, TextView tvPinStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.cardPinStatus = cardPinStatus;
    this.menuGroupPinActions = menuGroupPinActions;
    this.rootLayout = rootLayout;
    this.rowChangePin = rowChangePin;
    this.rowResetPin = rowResetPin;
    this.tvPinHint = tvPinHint;
    this.tvPinStatusBadge = tvPinStatusBadge;
    this.tvPinStatusLabel = tvPinStatusLabel;
  }

  public abstract void setViewModel(@Nullable PinManagementViewModel viewModel);

  @Nullable
  public PinManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root, when not null, only for
   * layout parameters.
   */
  @NonNull
  public static ActivityPinManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates activity_pin_management through
    // DataBindingUtil with the given component and returns the binding typed as this class.
    return ViewDataBinding.<ActivityPinManagementBinding>inflateInternal(inflater, R.layout.activity_pin_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) hands the default component to the two-argument overload, which
    // inflates with a null parent and attachToRoot false, leaving the caller to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPinManagementBinding>inflateInternal(inflater, R.layout.activity_pin_management, null, false, component);
  }

  /**
   * The view must be the root of an activity_pin_management layout for the cast to hold.
   */
  public static ActivityPinManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPinManagementBinding)bind(component, view, R.layout.activity_pin_management);
  }
}
