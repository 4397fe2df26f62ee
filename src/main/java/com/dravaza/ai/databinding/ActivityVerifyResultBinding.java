/*
 * Binding for the verification result screen: an abstract ViewDataBinding holding final references
 * to four views of activity_verify_result, with no viewModel slot and no setViewModel. Inflate and
 * bind calls pass R.layout.activity_verify_result to ViewDataBinding's helpers and use
 * DataBindingUtil's default component when none is given.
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
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * Holds the id-carrying views of R.layout.activity_verify_result. The layout has no variables;
 * VerifyResultActivity fills the message and the return button and handles both clicks.
 */
public abstract class ActivityVerifyResultBinding extends ViewDataBinding {
  /**
   * Both buttons are custom widgets, IconFrameView and IconButtonView, held as their own types.
   */
  @NonNull
  public final IconFrameView btnClose;

  @NonNull
  public final IconButtonView btnReturn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the four view arguments are stored in
   * the matching fields.
   */
  protected ActivityVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrameView btnClose, IconButtonView btnReturn, TextView tvMessage,
      TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReturn = btnReturn;
    this.tvMessage = tvMessage;
    this.tvScreenTitle = tvScreenTitle;
  }

  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyResultBinding>inflateInternal(inflater, R.layout.activity_verify_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) reaches inflateInternal with a null parent and attachToRoot
    // false, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyResultBinding>inflateInternal(inflater, R.layout.activity_verify_result, null, false, component);
  }

  /**
   * The view must be the root of an activity_verify_result layout for the cast to hold.
   */
  public static ActivityVerifyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view; the ViewDataBinding
    // result is cast to this class.
    return (ActivityVerifyResultBinding)bind(component, view, R.layout.activity_verify_result);
  }
}
