package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;

/**
 * Holds R.layout.item_region_group: the card that RegionAdapter fills with one country row per
 * country of a letter group.
 */
public abstract class ItemRegionGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countryContainer;

  /**
   * Written only by setViewModel; null until the adapter or parent binding sets it.
   */
  @Bindable
  protected SelectRegionViewModel mViewModel;

  protected ItemRegionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryContainer = countryContainer;
  }

  public abstract void setViewModel(@Nullable SelectRegionViewModel viewModel);

  @Nullable
  public SelectRegionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionGroupBinding>inflateInternal(inflater, R.layout.item_region_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemRegionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegionGroupBinding>inflateInternal(inflater, R.layout.item_region_group, null, false, component);
  }

  /**
   * The view must be the root of an item_region_group layout for the cast to hold.
   */
  public static ItemRegionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegionGroupBinding)bind(component, view, R.layout.item_region_group);
  }
}
