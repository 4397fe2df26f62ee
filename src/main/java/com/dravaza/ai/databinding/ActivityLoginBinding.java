/*
 * Gives typed access to the views of the activity_login layout and holds the LoginViewModel bound
 * to it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login, and every bind overload ends in ViewDataBinding.bind, with the shorter
 * overloads filling in DataBindingUtil.getDefaultComponent(). The constructor receives each view
 * already resolved and stores it in a final field, so the references never change for the life of
 * the binding. The model goes in through the abstract setViewModel and comes back out through
 * getViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.login.LoginViewModel;

/**
 * Base binding for activity_login: the views the layout names, in field order.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor. Fields follow the
   * alphabetical order of their names, which is also the order of the constructor's view
   * parameters.
   */
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnLogin;

  @NonNull
  public final IconButtonView btnSend;

  @NonNull
  public final ConstraintLayout codeRow;

  @NonNull
  public final IconButtonView emailTab;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ConstraintLayout inputRow;

  @NonNull
  public final IconFrameView ivAgreementCheck;

  @NonNull
  public final IconFrameView ivDropdown;

  @NonNull
  public final IconFrameView ivLogo;

  @NonNull
  public final IconButtonView phoneTab;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The view parameters are positional. Four of them share the IconButtonView type (btnLogin,
   * btnSend, emailTab, phoneTab), and four share ConstraintLayout, so passing two of them in
   * swapped order still compiles but swaps the field references.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, IconButtonView btnLogin, IconButtonView btnSend, ConstraintLayout codeRow, IconButtonView emailTab, EditText etAccount, EditText etCode, ConstraintLayout inputRow, IconFrameView ivAgreementCheck, IconFrameView ivDropdown, IconFrameView ivLogo, IconButtonView phoneTab, ConstraintLayout rootLayout, ConstraintLayout tabContainer, TextView tvAgreement, TextView tvCountryCode, TextView tvHeading, TextView tvSubtitle) {
    // ViewDataBinding uses _localFieldCount to size the table of observables this binding can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnLogin = btnLogin;
    this.btnSend = btnSend;
    this.codeRow = codeRow;
    this.emailTab = emailTab;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.inputRow = inputRow;
    this.ivAgreementCheck = ivAgreementCheck;
    this.ivDropdown = ivDropdown;
    this.ivLogo = ivLogo;
    this.phoneTab = phoneTab;
    this.rootLayout = rootLayout;
    this.tabContainer = tabContainer;
    this.tvAgreement = tvAgreement;
    this.tvCountryCode = tvCountryCode;
    this.tvHeading = tvHeading;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * The concrete subclass implements this and stores the model in mViewModel. Until it is called,
   * getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to activity_login. The generic argument only types the
    // returned reference.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the parent is null and attachToRoot is false, so the root view has no
   * parent layout parameters until something adds it to a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
