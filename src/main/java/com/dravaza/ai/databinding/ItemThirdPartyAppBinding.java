/*
 * Exposes the twelve views of layout item_third_party_app as public final fields, with swipeLayout
 * as the root. Factories without a component add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal, or to
 * bind for an existing view. ItemThirdPartyAppBindingImpl fills every field from its slots; slot 0
 * is the root.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.RemoteImageView;

/**
 * One linked app in the third-party list: a swipe row whose card holds the app header, the inline
 * account list and the last-verified line. The layout declares no variables.
 */
public abstract class ItemThirdPartyAppBinding extends ViewDataBinding {
  /**
   * Found by id in slot 2.
   */
  @NonNull
  public final LinearLayout accountContent;

  @NonNull
  public final IconFrameView btnCollapseToggle;

  @NonNull
  public final IconFrameView btnDelete;

  @NonNull
  public final IconFrameView btnNavigateDetail;

  /**
   * Found by id in slot 3.
   */
  @NonNull
  public final ConstraintLayout headerRow;

  @NonNull
  public final RemoteImageView ivAppLogo;

  /**
   * Found by id in slot 9.
   */
  @NonNull
  public final LinearLayout panelAccounts;

  /**
   * Found by id in slot 10. This binding sets no adapter or layout manager on it, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * The root view of the layout, taken from tagged slot 0 rather than found by id.
   */
  @NonNull
  public final HomeAccountSwipeLayout swipeLayout;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLastVerified;

  /**
   * Parameters are in alphabetical field order, not slot order. The subclass casts each slot to
   * the matching type, and _localFieldCount is 0 there.
   */
  protected ItemThirdPartyAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountContent, IconFrameView btnCollapseToggle, IconFrameView btnDelete, IconFrameView btnNavigateDetail, ConstraintLayout headerRow, RemoteImageView ivAppLogo, LinearLayout panelAccounts, RecyclerView rvAccounts, HomeAccountSwipeLayout swipeLayout, TextView tvAccountCount, TextView tvAppName, TextView tvLastVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountContent = accountContent;
    this.btnCollapseToggle = btnCollapseToggle;
    this.btnDelete = btnDelete;
    this.btnNavigateDetail = btnNavigateDetail;
    this.headerRow = headerRow;
    this.ivAppLogo = ivAppLogo;
    this.panelAccounts = panelAccounts;
    this.rvAccounts = rvAccounts;
    this.swipeLayout = swipeLayout;
    this.tvAccountCount = tvAccountCount;
    this.tvAppName = tvAppName;
    this.tvLastVerified = tvLastVerified;
  }

  @NonNull
  public static ItemThirdPartyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false gives the row its XML layout params without adding
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdPartyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAppBinding>inflateInternal(inflater, R.layout.item_third_party_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdPartyAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdPartyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied until the view joins a
    // container.
    return ViewDataBinding.<ItemThirdPartyAppBinding>inflateInternal(inflater, R.layout.item_third_party_app, null, false, component);
  }

  public static ItemThirdPartyAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdPartyAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view.
    return (ItemThirdPartyAppBinding)bind(component, view, R.layout.item_third_party_app);
  }
}
