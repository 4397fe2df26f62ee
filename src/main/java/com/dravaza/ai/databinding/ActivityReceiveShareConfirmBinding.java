/*
 * Abstract binding for the receive-share confirmation layout. It holds seventeen non-null view
 * fields, each set once in the constructor, plus static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_receive_share_confirm,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views and carries out the binding logic.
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
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;

public abstract class ActivityReceiveShareConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnCancel;

  @NonNull
  public final IconButtonView btnReceiveSave;

  @NonNull
  public final ConstraintLayout cardMeta;

  @NonNull
  public final ConstraintLayout cardService;

  @NonNull
  public final View dividerMeta;

  @NonNull
  public final IconFrameView ivServiceIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rowMode;

  @NonNull
  public final ConstraintLayout rowValidity;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvModeLabel;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvValidityLabel;

  @NonNull
  public final TextView tvValidityValue;

  /**
   * Parameters must arrive in this order, because the subclass casts its view array entry by entry
   * into them; _localFieldCount is the number of observable slots the base class reserves.
   */
  protected ActivityReceiveShareConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, IconButtonView btnCancel, IconButtonView btnReceiveSave,
      ConstraintLayout cardMeta, ConstraintLayout cardService, View dividerMeta,
      IconFrameView ivServiceIcon, ConstraintLayout rootLayout, ConstraintLayout rowMode,
      ConstraintLayout rowValidity, TextView tvAccount, TextView tvAppName, TextView tvHint,
      TextView tvModeLabel, TextView tvModeValue, TextView tvValidityLabel,
      TextView tvValidityValue) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnCancel = btnCancel;
    this.btnReceiveSave = btnReceiveSave;
    this.cardMeta = cardMeta;
    this.cardService = cardService;
    this.dividerMeta = dividerMeta;
    this.ivServiceIcon = ivServiceIcon;
    this.rootLayout = rootLayout;
    this.rowMode = rowMode;
    this.rowValidity = rowValidity;
    this.tvAccount = tvAccount;
    this.tvAppName = tvAppName;
    this.tvHint = tvHint;
    this.tvModeLabel = tvModeLabel;
    this.tvModeValue = tvModeValue;
    this.tvValidityLabel = tvValidityLabel;
    this.tvValidityValue = tvValidityValue;
  }

  @NonNull
  public static ActivityReceiveShareConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place the returned root
    // into a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveShareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveShareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.activity_receive_share_confirm inflates to this binding
    // type.
    return ((ActivityReceiveShareConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_share_confirm, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveShareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached.
    return ((ActivityReceiveShareConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_share_confirm, null, false, component));
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityReceiveShareConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveShareConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_receive_share_confirm, otherwise the cast does not
    // fit.
    return (ActivityReceiveShareConfirmBinding)bind(component, view, R.layout.activity_receive_share_confirm);
  }
}
