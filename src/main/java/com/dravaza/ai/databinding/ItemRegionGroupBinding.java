/*
 * Declares the card binding for item_region_group: one id view, countryContainer, and one bindable
 * SelectRegionViewModel variable. The setter is abstract, so the subclass handles storage and
 * change notification, while getViewModel reads the protected field back. The inflate overloads
 * end in inflateInternal with R.layout.item_region_group, and bind casts the base class's result
 * for a view of that layout.
 */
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
 * Card holding one letter's country rows; RegionAdapter inflates the rows into countryContainer.
 * The view model variable is the one the rows pass their clicks to.
 */
public abstract class ItemRegionGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countryContainer;

  /**
   * Written by the subclass setter and null until it is set.
   */
  @Bindable
  protected SelectRegionViewModel mViewModel;

  protected ItemRegionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // countryContainer is also the layout root, so rows added to it go straight into the card.
    this.countryContainer = countryContainer;
  }

  /**
   * ItemRegionGroupBindingImpl stores the value in mViewModel and raises property id 4.
   */
  public abstract void setViewModel(@Nullable SelectRegionViewModel viewModel);

  @Nullable
  public SelectRegionViewModel getViewModel() {
    return mViewModel;
  }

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
