/*
 * Holds the four views of the third-party account detail row as public final fields and supplies
 * static factories for layout item_third_party_account_detail. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one. Those call ViewDataBinding.inflateInternal with the layout id. bind follows the
 * same path for a view that is already inflated. ItemThirdPartyAccountDetailBindingImpl fills the
 * fields from its view slots.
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
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * One account of a third-party app in its account list: account, usage line, open and delete. The
 * layout declares no variables.
 */
public abstract class ItemThirdPartyAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final IconFrameView btnDelete;

  @NonNull
  public final IconFrameView btnOpenApp;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvUsage;

  /**
   * Subclasses pass the views in this exact order. _localFieldCount is the number of observed
   * fields, which is 0 in the Impl.
   */
  protected ItemThirdPartyAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrameView btnDelete, IconFrameView btnOpenApp, TextView tvAccount, TextView tvUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnOpenApp = btnOpenApp;
    this.tvAccount = tvAccount;
    this.tvUsage = tvUsage;
  }

  @NonNull
  public static ItemThirdPartyAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the parent supply layout params while the row
    // stays unattached, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdPartyAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAccountDetailBinding>inflateInternal(inflater, R.layout.item_third_party_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdPartyAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdPartyAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from XML are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ItemThirdPartyAccountDetailBinding>inflateInternal(inflater, R.layout.item_third_party_account_detail, null, false, component);
  }

  public static ItemThirdPartyAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdPartyAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (ItemThirdPartyAccountDetailBinding)bind(component, view, R.layout.item_third_party_account_detail);
  }
}
