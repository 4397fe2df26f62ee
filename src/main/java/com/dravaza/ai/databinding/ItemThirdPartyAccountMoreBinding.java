/*
 * Wraps the layout item_third_party_account_more, whose only exposed view is the btnMore field.
 * The inflate overloads without a component add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal. bind
 * does the same for an existing view. ItemThirdPartyAccountMoreBindingImpl supplies the concrete
 * view from its id slot.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * The last line of an expanded third-party app card, leading to the app's account list. The layout
 * declares no variables.
 */
public abstract class ItemThirdPartyAccountMoreBinding extends ViewDataBinding {
  @NonNull
  public final IconFrameView btnMore;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected ItemThirdPartyAccountMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrameView btnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
  }

  @NonNull
  public static ItemThirdPartyAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller decides when
    // the row is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdPartyAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPartyAccountMoreBinding>inflateInternal(inflater, R.layout.item_third_party_account_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdPartyAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdPartyAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes from XML are ignored until the view is
    // placed in a container.
    return ViewDataBinding.<ItemThirdPartyAccountMoreBinding>inflateInternal(inflater, R.layout.item_third_party_account_more, null, false, component);
  }

  public static ItemThirdPartyAccountMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdPartyAccountMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the given view.
    return (ItemThirdPartyAccountMoreBinding)bind(component, view, R.layout.item_third_party_account_more);
  }
}
