/*
 * Declares the binding for item_region_header, whose only content is a RegionItem.LetterHeader
 * variable. The setter is abstract and stores into the protected field that getHeader returns.
 * With no id views, the constructor passes only the root and the field count. The inflate
 * overloads end in inflateInternal with R.layout.item_region_header, and bind casts the base
 * class's result for a view of that layout.
 */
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
 * Letter header in the region list, with one variable: the header whose letter it shows. The root
 * text has no id, so the binding has no view fields.
 */
public abstract class ItemRegionHeaderBinding extends ViewDataBinding {
  /**
   * Null until setHeader runs. The subclass reads it on each pass.
   */
  @Bindable
  protected RegionItem.LetterHeader mHeader;

  protected ItemRegionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null header clears the letter.
   */
  public abstract void setHeader(@Nullable RegionItem.LetterHeader header);

  @Nullable
  public RegionItem.LetterHeader getHeader() {
    return mHeader;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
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
   * Returns a detached view with no parent layout parameters.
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
