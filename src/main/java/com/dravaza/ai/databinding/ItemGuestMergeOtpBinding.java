/*
 * Exposes the two text views of item_guest_merge_otp as final fields that a caller fills in
 * directly. All the inflate overloads end in inflateInternal with R.layout.item_guest_merge_otp,
 * and the shorter ones add the default binding component. bind casts whatever binding the base
 * class makes for a view of that layout.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * One guest OTP account offered for merging after login: app name and account. The layout declares
 * no variables.
 */
public abstract class ItemGuestMergeOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppName;

  /**
   * Arguments come in field-name order, account before app name, so a subclass must pass them that
   * way.
   */
  protected ItemGuestMergeOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvAppName = tvAppName;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemGuestMergeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuestMergeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuestMergeOtpBinding>inflateInternal(inflater, R.layout.item_guest_merge_otp, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row comes back detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemGuestMergeOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuestMergeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuestMergeOtpBinding>inflateInternal(inflater, R.layout.item_guest_merge_otp, null, false, component);
  }

  /**
   * The view must be the root of an item_guest_merge_otp layout, or the cast fails.
   */
  public static ItemGuestMergeOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuestMergeOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuestMergeOtpBinding)bind(component, view, R.layout.item_guest_merge_otp);
  }
}
