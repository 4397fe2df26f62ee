/*
 * Exposes the single AssetImageView of the icon-frame layout and provides static ways to inflate
 * or bind it. Each overload without a component delegates to its component-taking twin with the
 * default component. Those twins pass the layout id to ViewDataBinding, which chooses the concrete
 * binding.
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
import com.dravaza.ai.ui.widget.AssetImageView;

/**
 * Binding for view_icon_frame, whose root is the icon that IconFrameView centres. The layout declares
 * no variables.
 */
public abstract class ViewIconFrameBinding extends ViewDataBinding {
  @NonNull
  public final AssetImageView ivIcon;

  /**
   * ivIcon is the layout's root view, so it is the same object as the binding's root.
   */
  protected ViewIconFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, AssetImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ViewIconFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIconFrameBinding>inflateInternal(inflater, R.layout.view_icon_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIconFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the icon comes back detached and has no
    // layout parameters derived from a parent.
    return ViewDataBinding.<ViewIconFrameBinding>inflateInternal(inflater, R.layout.view_icon_frame, null, false, component);
  }

  public static ViewIconFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_icon_frame, since the runtime picks
    // the binding class by that layout id.
    return (ViewIconFrameBinding)bind(component, view, R.layout.view_icon_frame);
  }
}
