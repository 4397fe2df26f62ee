package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel;

/**
 * Holds R.layout.layout_home_empty_otp, the empty state of the home list, included by
 * fragment_home_content as emptyState. Its only variable is the home view model.
 */
public abstract class LayoutHomeEmptyOtpBinding extends ViewDataBinding {
  /**
   * Written only by setViewModel; null until the adapter or parent binding sets it.
   */
  @Bindable
  protected HomeContentViewModel mViewModel;

  protected LayoutHomeEmptyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeContentViewModel viewModel);

  @Nullable
  public HomeContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeEmptyOtpBinding>inflateInternal(inflater, R.layout.layout_home_empty_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeEmptyOtpBinding>inflateInternal(inflater, R.layout.layout_home_empty_otp, null, false, component);
  }

  /**
   * The view must be the root of an layout_home_empty_otp layout for the cast to hold.
   */
  public static LayoutHomeEmptyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeEmptyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeEmptyOtpBinding)bind(component, view, R.layout.layout_home_empty_otp);
  }
}
