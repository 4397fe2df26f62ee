/*
 * Declares the typed view holder for the master-password screen, with one final field for each
 * view that has an id plus the bindable view model reference. Every static inflate and bind method
 * resolves to R.layout.activity_set_master_password, either by inflating that layout or by
 * wrapping a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variants. setViewModel is abstract, so the
 * concrete subclass decides how a new view model schedules a rebind, and getViewModel reads back
 * the protected field that the subclass writes.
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
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel;

public abstract class ActivitySetMasterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final ConstraintLayout bannerDanger;

  @NonNull
  public final TextView btnEnableBackup;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etMasterPassword;

  @NonNull
  public final AssetImageView ivDanger;

  @NonNull
  public final IconFrameView ivUnderstandCheck;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvConfirmPasswordLabel;

  @NonNull
  public final TextView tvDangerBody;

  @NonNull
  public final TextView tvDangerTitle;

  @NonNull
  public final TextView tvMasterPasswordLabel;

  @NonNull
  public final TextView tvUnderstand;

  @Bindable
  protected SetMasterPasswordViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast. The local field count is passed on
   * to ViewDataBinding, which sizes its observer slots from it.
   */
  protected ActivitySetMasterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, ConstraintLayout bannerDanger,
      TextView btnEnableBackup, EditText etConfirmPassword, EditText etMasterPassword,
      AssetImageView ivDanger, IconFrameView ivUnderstandCheck, ConstraintLayout rootLayout,
      TextView tvConfirmPasswordLabel, TextView tvDangerBody, TextView tvDangerTitle,
      TextView tvMasterPasswordLabel, TextView tvUnderstand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.bannerDanger = bannerDanger;
    this.btnEnableBackup = btnEnableBackup;
    this.etConfirmPassword = etConfirmPassword;
    this.etMasterPassword = etMasterPassword;
    this.ivDanger = ivDanger;
    this.ivUnderstandCheck = ivUnderstandCheck;
    this.rootLayout = rootLayout;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.tvDangerBody = tvDangerBody;
    this.tvDangerTitle = tvDangerTitle;
    this.tvMasterPasswordLabel = tvMasterPasswordLabel;
    this.tvUnderstand = tvUnderstand;
  }

  public abstract void setViewModel(@Nullable SetMasterPasswordViewModel viewModel);

  @Nullable
  public SetMasterPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the new root is not
   * added to it.
   */
  @NonNull
  public static ActivitySetMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetMasterPasswordBinding>inflateInternal(inflater, R.layout.activity_set_master_password, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySetMasterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetMasterPasswordBinding>inflateInternal(inflater, R.layout.activity_set_master_password, null, false, component);
  }

  @NonNull
  public static ActivitySetMasterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library returns for this layout id, and reuses an existing binding
   * when the view already carries one.
   */
  @Deprecated
  @NonNull
  public static ActivitySetMasterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetMasterPasswordBinding)bind(component, view, R.layout.activity_set_master_password);
  }
}
