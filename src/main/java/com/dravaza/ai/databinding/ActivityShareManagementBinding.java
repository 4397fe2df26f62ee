/*
 * Holds the views of the share management screen: a title bar, four tab TextViews with their
 * LinearLayout and HorizontalScrollView, a SwipeRefreshLayout, the shares RecyclerView, a
 * load-more ProgressBar and an EmptyStateView, plus the bindable ShareManagementViewModel
 * reference. Every inflate and bind overload resolves to R.layout.activity_share_management.
 * Overloads without a component argument delegate to the deprecated variants with
 * DataBindingUtil's default component. The concrete subclass fills the fields and implements
 * setViewModel, and getViewModel reads the protected field back.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.EmptyStateView;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel;

public abstract class ActivityShareManagementBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final RecyclerView rvShares;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tabActive;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabExpired;

  @NonNull
  public final TextView tabRevoked;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @Bindable
  protected ShareManagementViewModel mViewModel;

  /**
   * Takes views already located and cast by the subclass and stores each one once in a final
   * field. The local field count is passed to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected ActivityShareManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, EmptyStateView emptyState,
      ProgressBar loadMoreProgress, RecyclerView rvShares, SwipeRefreshLayout swipeRefresh,
      TextView tabActive, TextView tabAll, LinearLayout tabContainer, TextView tabExpired,
      TextView tabRevoked, HorizontalScrollView tabScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.emptyState = emptyState;
    this.loadMoreProgress = loadMoreProgress;
    this.rvShares = rvShares;
    this.swipeRefresh = swipeRefresh;
    this.tabActive = tabActive;
    this.tabAll = tabAll;
    this.tabContainer = tabContainer;
    this.tabExpired = tabExpired;
    this.tabRevoked = tabRevoked;
    this.tabScroll = tabScroll;
  }

  public abstract void setViewModel(@Nullable ShareManagementViewModel viewModel);

  @Nullable
  public ShareManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the root is not added to
   * it.
   */
  @NonNull
  public static ActivityShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareManagementBinding>inflateInternal(inflater, R.layout.activity_share_management, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityShareManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareManagementBinding>inflateInternal(inflater, R.layout.activity_share_management, null, false, component);
  }

  @NonNull
  public static ActivityShareManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library returns for this layout id, and reuses one already attached
   * to the view.
   */
  @Deprecated
  @NonNull
  public static ActivityShareManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShareManagementBinding)bind(component, view, R.layout.activity_share_management);
  }
}
