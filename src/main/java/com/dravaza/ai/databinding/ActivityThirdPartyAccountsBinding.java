/*
 * Binding for the third-party account list screen: an abstract ViewDataBinding with final
 * references to five views of activity_third_party_accounts (a title bar, a LinearLayout named
 * btnDeleteApp, a RecyclerView and two TextViews) and a ThirdPartyAccountListViewModel slot.
 * Callers create it through inflate, or through bind on an existing root; both paths fix the
 * layout id and fall back to DataBindingUtil's default component.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_third_party_accounts and the bound
 * ThirdPartyAccountListViewModel. The subclass supplies setViewModel and does the binding work.
 */
public abstract class ActivityThirdPartyAccountsBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  /**
   * A LinearLayout rather than a Button; any View accepts a click listener, so it can still act as
   * one.
   */
  @NonNull
  public final LinearLayout btnDeleteApp;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final TextView tvLastUsed;

  @NonNull
  public final TextView tvSummaryStats;

  /**
   * Held for getViewModel; null until an implementation of setViewModel stores a model.
   */
  @Bindable
  protected ThirdPartyAccountListViewModel mViewModel;

  /**
   * View arguments are stored as given; ViewDataBinding uses _localFieldCount to size its
   * observed-field table.
   */
  protected ActivityThirdPartyAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, LinearLayout btnDeleteApp,
      RecyclerView rvAccounts, TextView tvLastUsed, TextView tvSummaryStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnDeleteApp = btnDeleteApp;
    this.rvAccounts = rvAccounts;
    this.tvLastUsed = tvLastUsed;
    this.tvSummaryStats = tvSummaryStats;
  }

  public abstract void setViewModel(@Nullable ThirdPartyAccountListViewModel viewModel);

  @Nullable
  public ThirdPartyAccountListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to the parent at once; false lets the caller place getRoot()
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads exist to take an explicit component; the plain ones differ only by
   * substituting the default.
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPartyAccountsBinding>inflateInternal(inflater, R.layout.activity_third_party_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater builds no layout parameters from the root element's layout_
    // attributes.
    return ViewDataBinding.<ActivityThirdPartyAccountsBinding>inflateInternal(inflater, R.layout.activity_third_party_accounts, null, false, component);
  }

  /**
   * The view must be the root of an activity_third_party_accounts layout for the cast to hold.
   */
  public static ActivityThirdPartyAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThirdPartyAccountsBinding)bind(component, view, R.layout.activity_third_party_accounts);
  }
}
