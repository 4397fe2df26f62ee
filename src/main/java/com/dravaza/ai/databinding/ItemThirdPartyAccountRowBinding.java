/*
 * Wraps layout item_third_party_account_row and exposes its btnOpen and tvAccount views as public
 * final fields. Factories without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the
 * layout id. ItemThirdPartyAccountRowBindingImpl passes in the concrete views.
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
 * One account line inside a third-party app card: the login account and its open button. The
 * layout declares no variables.
 */
public abstract class ItemThirdPartyAccountRowBinding extends ViewDataBinding {
  @NonNull
  public final IconFrameView btnOpen;

  @NonNull
  public final TextView tvAccount;

  /**
   * The view parameters arrive in this order from the subclass. _localFieldCount is 0 there.
   */
  protected ItemThirdPartyAccountRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrameView btnOpen, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static ItemThirdPartyAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives correct layout params while leaving
    // attachment to the caller, such as a RecyclerView adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdPartyAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAccountRowBinding>inflateInternal(inflater, R.layout.item_third_party_account_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdPartyAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdPartyAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the root are not applied at inflation time.
    return ViewDataBinding.<ItemThirdPartyAccountRowBinding>inflateInternal(inflater, R.layout.item_third_party_account_row, null, false, component);
  }

  public static ItemThirdPartyAccountRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdPartyAccountRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding builds for this view.
    return (ItemThirdPartyAccountRowBinding)bind(component, view, R.layout.item_third_party_account_row);
  }
}
