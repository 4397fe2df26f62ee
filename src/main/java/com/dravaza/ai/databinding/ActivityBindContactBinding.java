/*
 * Typed holder for the bind-contact screen layout: the final fields keep references to its views,
 * and mViewModel keeps the bound view model. Every static inflate and bind overload ends in the
 * base class's inflateInternal or bind with R.layout.activity_bind_contact, filling in the default
 * binding component when the caller passes none. setViewModel is abstract, so a subclass decides
 * how a new view model marks views for refresh, while getViewModel only returns the stored field.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel;

public abstract class ActivityBindContactBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnConfirm;

  @NonNull
  public final IconButtonView btnSend;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout layoutCountryCode;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryCodeLabel;

  @NonNull
  public final TextView tvCurrentContact;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected BindContactViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it;
   * each view argument is stored once in a final field and never reassigned.
   */
  protected ActivityBindContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, IconButtonView btnConfirm, IconButtonView btnSend,
      EditText etCode, EditText etEmail, EditText etPhone, LinearLayout layoutCountryCode,
      ConstraintLayout root, TextView tvCountryCode, TextView tvCountryCodeLabel,
      TextView tvCurrentContact, TextView tvEmailLabel, TextView tvPhoneLabel, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnConfirm = btnConfirm;
    this.btnSend = btnSend;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.layoutCountryCode = layoutCountryCode;
    this.root = root;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryCodeLabel = tvCountryCodeLabel;
    this.tvCurrentContact = tvCurrentContact;
    this.tvEmailLabel = tvEmailLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, or the views keep
   * showing the old view model's data.
   */
  public abstract void setViewModel(@Nullable BindContactViewModel viewModel);

  @Nullable
  public BindContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and, when attachToRoot is
    // true, also receives the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bind_contact and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityBindContactBinding>inflateInternal(inflater, R.layout.activity_bind_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated tree is returned detached and no
    // parent layout params are applied to its root.
    return ViewDataBinding.<ActivityBindContactBinding>inflateInternal(inflater, R.layout.activity_bind_contact, null, false, component);
  }

  public static ActivityBindContactBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed by the layout id, and its result is cast to this type.
    return (ActivityBindContactBinding)bind(component, view, R.layout.activity_bind_contact);
  }
}
