package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.login.RegionItem;

/**
 * Holds R.layout.item_region_header, the letter above a country group. Its only variable is the
 * header item.
 */
public abstract class ItemRegionHeaderBinding extends ViewDataBinding {
  /**
   * Written only by setHeader; null until the adapter or parent binding sets it.
   */
  @Bindable
  protected RegionItem.LetterHeader mHeader;

  protected ItemRegionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(@Nullable RegionItem.LetterHeader header);

  @Nullable
  public RegionItem.LetterHeader getHeader() {
    return mHeader;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionHeaderBinding>inflateInternal(inflater, R.layout.item_region_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegionHeaderBinding>inflateInternal(inflater, R.layout.item_region_header, null, false, component);
  }

  /**
   * The view must be the root of an item_region_header layout for the cast to hold.
   */
  public static ItemRegionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegionHeaderBinding)bind(component, view, R.layout.item_region_header);
  }
}
