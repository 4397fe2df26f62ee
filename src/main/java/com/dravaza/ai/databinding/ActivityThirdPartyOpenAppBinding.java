/*
 * Declares typed view fields for the third-party open-app layout and the static entry points that
 * inflate or bind it. Every inflate and bind overload ends in ViewDataBinding using layout
 * activity_third_party_open_app, with DataBindingUtil's default component when the caller gives
 * none. The object returned is a subclass that supplies the views and applies the layout's
 * expressions. The fields are final and assigned once by the protected constructor.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.RemoteImageView;

public abstract class ActivityThirdPartyOpenAppBinding extends ViewDataBinding {
  @NonNull
  public final IconButtonView btnApprove;

  @NonNull
  public final IconButtonView btnReject;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final RemoteImageView ivAppLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvOfficialWebsite;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve; views are
   * assigned in parameter order, so a subclass must pass them in exactly this order.
   */
  protected ActivityThirdPartyOpenAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconButtonView btnApprove, IconButtonView btnReject,
      LinearLayout infoCard, RemoteImageView ivAppLogo, TextView tvAppName, TextView tvLoginAccount,
      TextView tvOfficialWebsite, TextView tvScreenTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.infoCard = infoCard;
    this.ivAppLogo = ivAppLogo;
    this.tvAppName = tvAppName;
    this.tvLoginAccount = tvLoginAccount;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvScreenTitle = tvScreenTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityThirdPartyOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attaching happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and builds the binding for it.
    return ViewDataBinding.<ActivityThirdPartyOpenAppBinding>inflateInternal(inflater, R.layout.activity_third_party_open_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view is returned detached.
    return ViewDataBinding.<ActivityThirdPartyOpenAppBinding>inflateInternal(inflater, R.layout.activity_third_party_open_app, null, false, component);
  }

  public static ActivityThirdPartyOpenAppBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyOpenAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (ActivityThirdPartyOpenAppBinding)bind(component, view, R.layout.activity_third_party_open_app);
  }
}
