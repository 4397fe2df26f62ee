/*
 * Holds typed references to the account-security layout's views and to the view model bound to
 * them. It also offers static entry points that inflate or bind that layout. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads, which hand
 * R.layout.activity_account_security to ViewDataBinding. setViewModel is abstract;
 * ActivityAccountSecurityBindingImpl implements it by storing the model and scheduling a rebind.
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
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel;

/**
 * Base binding for activity_account_security: the security and backup entry rows and the cancel
 * account action, bound to an AccountSecurityViewModel.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final TextView btnCancelAccount;

  @NonNull
  public final ConstraintLayout menuGroupBackup;

  @NonNull
  public final ConstraintLayout menuGroupSecurity;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MineSettingRowView rowBackupRestore;

  @NonNull
  public final MineSettingRowView rowLoginMethods;

  @NonNull
  public final MineSettingRowView rowPinManagement;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected AccountSecurityViewModel mViewModel;

  /**
   * The views arrive already cast, in parameter order. _localFieldCount is the number of observed
   * slots, which the subclass sets to 2.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, TextView btnCancelAccount, ConstraintLayout menuGroupBackup, ConstraintLayout menuGroupSecurity, ConstraintLayout rootLayout, MineSettingRowView rowBackupRestore, MineSettingRowView rowLoginMethods, MineSettingRowView rowPinManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnCancelAccount = btnCancelAccount;
    this.menuGroupBackup = menuGroupBackup;
    this.menuGroupSecurity = menuGroupSecurity;
    this.rootLayout = rootLayout;
    this.rowBackupRestore = rowBackupRestore;
    this.rowLoginMethods = rowLoginMethods;
    this.rowPinManagement = rowPinManagement;
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the deprecated four-argument
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_account_security.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
