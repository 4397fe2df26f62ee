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
 * Holds the id-carrying views of R.layout.item_guest_merge_otp, one guest OTP offered for merging.
 * The layout has no variables; the list adapter sets both texts.
 */
public abstract class ItemGuestMergeOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppName;

  protected ItemGuestMergeOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvAppName = tvAppName;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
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
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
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
   * The view must be the root of an item_guest_merge_otp layout for the cast to hold.
   */
  public static ItemGuestMergeOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuestMergeOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuestMergeOtpBinding)bind(component, view, R.layout.item_guest_merge_otp);
  }
}
