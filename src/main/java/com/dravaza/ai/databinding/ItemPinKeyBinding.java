/*
 * Gives typed access to three views of the item_pin_key layout: ivDelete, the key's root
 * ConstraintLayout and the number text. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * Holds the id-carrying views of R.layout.item_pin_key. The layout has no variables.
 */
public abstract class ItemPinKeyBinding extends ViewDataBinding {
  @NonNull
  public final IconFrameView ivDelete;

  @NonNull
  public final ConstraintLayout keyRoot;

  @NonNull
  public final TextView tvNumber;

  /**
   * The three views are kept in final fields, so they refer to the same views for the binding's
   * lifetime.
   */
  protected ItemPinKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrameView ivDelete, ConstraintLayout keyRoot, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.keyRoot = keyRoot;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemPinKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the key view is added to root; with false, root only supplies its
    // layout parameters.
    return ViewDataBinding.<ItemPinKeyBinding>inflateInternal(inflater, R.layout.item_pin_key, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPinKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the key's root view to a container itself.
    return ViewDataBinding.<ItemPinKeyBinding>inflateInternal(inflater, R.layout.item_pin_key, null, false, component);
  }

  /**
   * The view must be the root of an item_pin_key layout for the cast to hold.
   */
  public static ItemPinKeyBinding bind(@NonNull View view) {
    // Forwards the default component to the deprecated overload, which performs the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPinKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPinKeyBinding)bind(component, view, R.layout.item_pin_key);
  }
}
