/*
 * Binding for the loading dialog: an abstract ViewDataBinding holding a LoadingDotsView and a
 * message TextView from dialog_loading, with no variables. Each inflate or bind overload passes
 * that layout id to ViewDataBinding's helpers and falls back to DataBindingUtil's default
 * component.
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
import com.dravaza.ai.ui.widget.LoadingDotsView;

/**
 * Holds the id-carrying views of R.layout.dialog_loading. The layout has no variables; LoadingDialog
 * shows or hides the message.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingDotsView loadingDots;

  @NonNull
  public final TextView tvLoadingMessage;

  /**
   * Stores the two views in their final fields after passing _localFieldCount to ViewDataBinding.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingDotsView loadingDots, TextView tvLoadingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingDots = loadingDots;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; the four-argument overload does the inflation through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
    // inflateInternal(inflater, R.layout.dialog_loading, null, false, component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  /**
   * The view must be the root of an dialog_loading layout for the cast to hold.
   */
  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for dialog_loading; the ViewDataBinding result is cast to
    // this class.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
