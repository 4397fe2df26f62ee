/*
 * Holds typed references to the thirteen views of the restore-backup layout and an observable
 * RestoreBackupViewModel, and offers static inflate and bind entry points. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * R.layout.activity_restore_backup through ViewDataBinding. A concrete subclass supplies
 * setViewModel and the binding work.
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
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel;

public abstract class ActivityRestoreBackupBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final TextView btnRestoreData;

  @NonNull
  public final ConstraintLayout cardBackupInfo;

  @NonNull
  public final EditText etMasterPassword;

  @NonNull
  public final IconFrameView ivRestoreIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvFoundBody;

  @NonNull
  public final TextView tvFoundTitle;

  @NonNull
  public final TextView tvLastBackupLabel;

  @NonNull
  public final TextView tvLastBackupValue;

  @NonNull
  public final TextView tvOtpCountBadge;

  @NonNull
  public final TextView tvOtpCountLabel;

  @NonNull
  public final TextView tvPasswordLabel;

  @Bindable
  protected RestoreBackupViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the views
   * are stored exactly as passed, so callers must pass them in this parameter order.
   */
  protected ActivityRestoreBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, TextView btnRestoreData, ConstraintLayout cardBackupInfo,
      EditText etMasterPassword, IconFrameView ivRestoreIcon, ConstraintLayout rootLayout,
      TextView tvFoundBody, TextView tvFoundTitle, TextView tvLastBackupLabel,
      TextView tvLastBackupValue, TextView tvOtpCountBadge, TextView tvOtpCountLabel,
      TextView tvPasswordLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnRestoreData = btnRestoreData;
    this.cardBackupInfo = cardBackupInfo;
    this.etMasterPassword = etMasterPassword;
    this.ivRestoreIcon = ivRestoreIcon;
    this.rootLayout = rootLayout;
    this.tvFoundBody = tvFoundBody;
    this.tvFoundTitle = tvFoundTitle;
    this.tvLastBackupLabel = tvLastBackupLabel;
    this.tvLastBackupValue = tvLastBackupValue;
    this.tvOtpCountBadge = tvOtpCountBadge;
    this.tvOtpCountLabel = tvOtpCountLabel;
    this.tvPasswordLabel = tvPasswordLabel;
  }

  public abstract void setViewModel(@Nullable RestoreBackupViewModel viewModel);

  @Nullable
  public RestoreBackupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the restore-backup layout and returns its binding; root and attachToRoot are passed
    // on unchanged, so attaching happens only when attachToRoot is true.
    return ViewDataBinding.<ActivityRestoreBackupBinding>inflateInternal(inflater, R.layout.activity_restore_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attaching.
    return ViewDataBinding.<ActivityRestoreBackupBinding>inflateInternal(inflater, R.layout.activity_restore_backup, null, false, component);
  }

  public static ActivityRestoreBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from activity_restore_backup and casts it to
    // this type.
    return (ActivityRestoreBackupBinding)bind(component, view, R.layout.activity_restore_backup);
  }
}
