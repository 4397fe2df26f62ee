/*
 * Gives typed access to the back icon, title and end-action text of the auth title bar, and
 * provides the static ways to inflate or bind it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin hands the
 * layout id to ViewDataBinding, so the concrete binding object comes from the data binding
 * runtime, not from this abstract class.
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
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * Binding for view_auth_title_bar, the content of AuthTitleBar. The layout declares no variables.
 */
public abstract class ViewAuthTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final IconFrameView ivBack;

  @NonNull
  public final TextView tvEndAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already located by the subclass, and _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  protected ViewAuthTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, IconFrameView ivBack, TextView tvEndAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvEndAction = tvEndAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewAuthTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ViewAuthTitleBarBinding>inflateInternal(inflater, R.layout.view_auth_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuthTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the title bar is returned detached and without layout parameters taken
    // from a parent.
    return ViewDataBinding.<ViewAuthTitleBarBinding>inflateInternal(inflater, R.layout.view_auth_title_bar, null, false, component);
  }

  public static ViewAuthTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAuthTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAuthTitleBarBinding)bind(component, view, R.layout.view_auth_title_bar);
  }
}
