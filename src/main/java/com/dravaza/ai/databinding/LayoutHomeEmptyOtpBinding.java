/*
 * Binds layout layout_home_empty_otp to one bindable variable, a HomeContentViewModel, and exposes
 * no view fields. The inflate and bind factories follow the usual path: the overloads without a
 * component add DataBindingUtil.getDefaultComponent(), then call ViewDataBinding.inflateInternal
 * or bind with the layout id. setViewModel is left to LayoutHomeEmptyOtpBindingImpl, which stores
 * the model, flags it dirty, notifies property id 4 and requests a rebind.
 */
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
 * Empty state of the home list, included as emptyState in fragment_home_content, which passes its
 * own view model down. The root EmptyStateView has no id, so the binding has no view fields.
 */
public abstract class LayoutHomeEmptyOtpBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by getViewModel. In the Impl, the empty-state action
   * click reads it, and a null value makes the click do nothing.
   */
  @Bindable
  protected HomeContentViewModel mViewModel;

  /**
   * There are no view parameters, only the component, the root and the observed field count.
   */
  protected LayoutHomeEmptyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * setVariable with id 4 in the Impl also calls this setter.
   */
  public abstract void setViewModel(@Nullable HomeContentViewModel viewModel);

  @Nullable
  public HomeContentViewModel getViewModel() {
    // Null until setViewModel or setVariable with id 4 has run; otherwise it returns the last
    // value set.
    return mViewModel;
  }

  @NonNull
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeEmptyOtpBinding>inflateInternal(inflater, R.layout.layout_home_empty_otp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeEmptyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout attributes from XML unapplied at inflation.
    return ViewDataBinding.<LayoutHomeEmptyOtpBinding>inflateInternal(inflater, R.layout.layout_home_empty_otp, null, false, component);
  }

  public static LayoutHomeEmptyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeEmptyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the view.
    return (LayoutHomeEmptyOtpBinding)bind(component, view, R.layout.layout_home_empty_otp);
  }
}
