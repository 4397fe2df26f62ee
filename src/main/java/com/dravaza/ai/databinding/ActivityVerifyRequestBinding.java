/*
 * Declares the typed handle to the verify-request layout. It holds final references to the approve
 * and reject buttons, the expiry badge and its text, the app logo and title, and the screen title
 * and subtitle, plus the bindable AuthRequestViewModel. Every inflate and bind factory resolves
 * through R.layout.activity_verify_request, so the object returned is the concrete subclass the
 * data-binding runtime pairs with that layout. That subclass's setViewModel stores the model and
 * schedules a rebind.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.RemoteImageView;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel;

public abstract class ActivityVerifyRequestBinding extends ViewDataBinding {
  @NonNull
  public final IconButtonView btnApprove;

  @NonNull
  public final IconButtonView btnReject;

  @NonNull
  public final LinearLayout expireBadge;

  @NonNull
  public final RemoteImageView ivAppLogo;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Set only through the subclass's setViewModel, and null until then. getViewModel returns it as
   * stored.
   */
  @Bindable
  protected AuthRequestViewModel mViewModel;

  protected ActivityVerifyRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconButtonView btnApprove, IconButtonView btnReject,
      LinearLayout expireBadge, RemoteImageView ivAppLogo, TextView tvAppTitle, TextView tvExpire,
      TextView tvScreenTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.expireBadge = expireBadge;
    this.ivAppLogo = ivAppLogo;
    this.tvAppTitle = tvAppTitle;
    this.tvExpire = tvExpire;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable AuthRequestViewModel viewModel);

  @Nullable
  public AuthRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyRequestBinding>inflateInternal(inflater, R.layout.activity_verify_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<ActivityVerifyRequestBinding>inflateInternal(inflater, R.layout.activity_verify_request, null, false, component);
  }

  public static ActivityVerifyRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes it came from
    // activity_verify_request.
    return (ActivityVerifyRequestBinding)bind(component, view, R.layout.activity_verify_request);
  }
}
