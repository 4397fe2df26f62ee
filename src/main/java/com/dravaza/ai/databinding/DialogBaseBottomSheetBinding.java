/*
 * Binding for a bottom sheet dialog: an abstract ViewDataBinding with final references to a
 * MaterialButton and two TextViews of dialog_base_bottom_sheet, and no variables. The static
 * inflate and bind methods pass that layout id to ViewDataBinding's helpers, using
 * DataBindingUtil's default component when the caller gives none.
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
import com.google.android.material.button.MaterialButton;

/**
 * Holds the id-carrying views of R.layout.dialog_base_bottom_sheet. The layout has no variables;
 * GenericBottomSheetDialog sets the texts, colours and click.
 */
public abstract class DialogBaseBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSheetAction;

  @NonNull
  public final TextView tvSheetDescription;

  @NonNull
  public final TextView tvSheetTitle;

  /**
   * The three view arguments land in the same-named final fields; _localFieldCount sizes
   * ViewDataBinding's observed-field table.
   */
  protected DialogBaseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSheetAction, TextView tvSheetDescription, TextView tvSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSheetAction = btnSheetAction;
    this.tvSheetDescription = tvSheetDescription;
    this.tvSheetTitle = tvSheetTitle;
  }

  @NonNull
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot true would add the sheet view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component end in inflateInternal; those without one pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogBaseBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root view for the caller to add.
    return ViewDataBinding.<DialogBaseBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of an dialog_base_bottom_sheet layout for the cast to hold.
   */
  public static DialogBaseBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the helper's ViewDataBinding result to this class.
    return (DialogBaseBottomSheetBinding)bind(component, view, R.layout.dialog_base_bottom_sheet);
  }
}
