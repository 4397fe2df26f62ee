/*
 * Binds a country row in region selection. It exposes the divider, country name, dial code and
 * flag text views. It also holds three bindable inputs: the country, whether to show the divider,
 * and the view model. A subclass implements their setters, while the getters here return the
 * stored value. The static inflate and bind helpers resolve R.layout.item_region_country_row
 * through ViewDataBinding, using the default component when none is passed.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.login.RegionItem;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;

public abstract class ItemRegionCountryRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDialCode;

  @NonNull
  public final TextView tvFlag;

  /**
   * The subclass setters write these fields, and the getters return them as stored, so each may be
   * null until it is set.
   */
  @Bindable
  protected RegionItem.Country mCountry;

  /**
   * A null value hides the divider, because the subclass unboxes it with safeUnbox, which gives
   * false.
   */
  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected SelectRegionViewModel mViewModel;

  protected ItemRegionCountryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvCountryName, TextView tvDialCode, TextView tvFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCountryName = tvCountryName;
    this.tvDialCode = tvDialCode;
    this.tvFlag = tvFlag;
  }

  /**
   * Each of the three setters is left to the subclass, which stores the value, marks a dirty bit
   * and schedules a rebind.
   */
  public abstract void setCountry(@Nullable RegionItem.Country country);

  @Nullable
  public RegionItem.Country getCountry() {
    return mCountry;
  }

  public abstract void setViewModel(@Nullable SelectRegionViewModel viewModel);

  @Nullable
  public SelectRegionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public static ItemRegionCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding the registry maps to this layout, forwarding component
    // to it.
    return ViewDataBinding.<ItemRegionCountryRowBinding>inflateInternal(inflater, R.layout.item_region_country_row, root, attachToRoot, component);
  }

  public static ItemRegionCountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemRegionCountryRowBinding>inflateInternal(inflater, R.layout.item_region_country_row, null, false, component);
  }

  public static ItemRegionCountryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionCountryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_region_country_row.
    return (ItemRegionCountryRowBinding)bind(component, view, R.layout.item_region_country_row);
  }
}
