/*
 * Gives typed access to the views of the activity_login_methods layout and holds its
 * LoginMethodsViewModel. Instances come from inflate, which reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_login_methods, or from bind, which wraps
 * an existing tree through ViewDataBinding.bind. Both paths use the default binding component
 * unless a component is given. Views are stored once in final fields, and the model goes through
 * setViewModel and getViewModel.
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
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.LoginMethodRowView;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel;

/**
 * Base binding for activity_login_methods: the views the layout names, in field order.
 */
public abstract class ActivityLoginMethodsBinding extends ViewDataBinding {
  /**
   * Fields are final and set once by the constructor, in alphabetical order of name.
   */
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final ConstraintLayout bannerSecurity;

  @NonNull
  public final ConstraintLayout cardMethods;

  @NonNull
  public final AssetImageView ivWarning;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rowEmail and rowPhone share the LoginMethodRowView type, so only the field name tells them
   * apart.
   */
  @NonNull
  public final LoginMethodRowView rowEmail;

  @NonNull
  public final LoginMethodRowView rowPhone;

  @NonNull
  public final TextView tvWarningBody;

  @NonNull
  public final TextView tvWarningTitle;

  /**
   * This stays null until setViewModel runs, and setViewModel accepts null.
   */
  @Bindable
  protected LoginMethodsViewModel mViewModel;

  /**
   * Three ConstraintLayout parameters (bannerSecurity, cardMethods, rootLayout) sit among the view
   * parameters, and so do the two row views and the two TextViews. Swapping any same-typed pair
   * compiles without error but misassigns the fields.
   */
  protected ActivityLoginMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, ConstraintLayout bannerSecurity, ConstraintLayout cardMethods, AssetImageView ivWarning, ConstraintLayout rootLayout, LoginMethodRowView rowEmail, LoginMethodRowView rowPhone, TextView tvWarningBody, TextView tvWarningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.bannerSecurity = bannerSecurity;
    this.cardMethods = cardMethods;
    this.ivWarning = ivWarning;
    this.rootLayout = rootLayout;
    this.rowEmail = rowEmail;
    this.rowPhone = rowPhone;
    this.tvWarningBody = tvWarningBody;
    this.tvWarningTitle = tvWarningTitle;
  }

  /**
   * The concrete subclass implements this, writing mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginMethodsViewModel viewModel);

  @Nullable
  public LoginMethodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityLoginMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMethodsBinding>inflateInternal(inflater, R.layout.activity_login_methods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static ActivityLoginMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMethodsBinding>inflateInternal(inflater, R.layout.activity_login_methods, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, with the default component.
   */
  public static ActivityLoginMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_login_methods.
    return (ActivityLoginMethodsBinding)bind(component, view, R.layout.activity_login_methods);
  }
}
