/*
 * Binds the activity_backup_restore layout's views and a BackupRestoreViewModel into one object.
 * Instances come only from the static inflate and bind factories, which pass
 * R.layout.activity_backup_restore to ViewDataBinding. The protected constructor then stores each
 * located view, such as the status card, the toggles and the setting rows, in a final field. After
 * creation the model is set with setViewModel; getViewModel returns the protected mViewModel,
 * which is null until then.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.AuthToggleView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.MineSettingRowView;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel;

public abstract class ActivityBackupRestoreBinding extends ViewDataBinding {
  public final AuthTitleBar authTitleBar;

  public final ConstraintLayout bannerMasterPassword;

  public final TextView btnSyncNow;

  public final ConstraintLayout cardSettings;

  public final ConstraintLayout cardStatus;

  public final IconFrameView ivBackupFunction;

  public final AssetImageView ivFrequencyChevron;

  public final AssetImageView ivStatusIcon;

  public final AssetImageView ivWarning;

  public final ConstraintLayout menuGroupActions;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout rowAutoBackup;

  public final ConstraintLayout rowBackupFunction;

  public final MineSettingRowView rowChangeMasterPassword;

  public final ConstraintLayout rowFrequency;

  public final MineSettingRowView rowRestoreBackup;

  public final NestedScrollView scrollContent;

  public final AuthToggleView switchAutoBackup;

  public final AuthToggleView switchBackupFunction;

  public final TextView tvAutoBackup;

  public final TextView tvBackupFunction;

  public final TextView tvFrequencyLabel;

  public final TextView tvFrequencyValue;

  public final TextView tvLastBackup;

  public final TextView tvOtpCount;

  public final TextView tvStatusTitle;

  public final TextView tvWarningBody;

  public final TextView tvWarningTitle;

  @Bindable
  protected BackupRestoreViewModel mViewModel;

  /**
   * Each argument is stored unchanged in its same-named field, after super records the component,
   * root view and local field count. Parameter order matters: with over a dozen TextView and
   * ConstraintLayout parameters, a misordered call still type-checks but binds the wrong view.
   */
  protected ActivityBackupRestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthTitleBar authTitleBar, ConstraintLayout bannerMasterPassword,
      TextView btnSyncNow, ConstraintLayout cardSettings, ConstraintLayout cardStatus,
      IconFrameView ivBackupFunction, AssetImageView ivFrequencyChevron,
      AssetImageView ivStatusIcon, AssetImageView ivWarning, ConstraintLayout menuGroupActions,
      ConstraintLayout rootLayout, ConstraintLayout rowAutoBackup,
      ConstraintLayout rowBackupFunction, MineSettingRowView rowChangeMasterPassword,
      ConstraintLayout rowFrequency, MineSettingRowView rowRestoreBackup, NestedScrollView scrollContent,
      AuthToggleView switchAutoBackup, AuthToggleView switchBackupFunction, TextView tvAutoBackup,
      TextView tvBackupFunction, TextView tvFrequencyLabel, TextView tvFrequencyValue,
      TextView tvLastBackup, TextView tvOtpCount, TextView tvStatusTitle, TextView tvWarningBody,
      TextView tvWarningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.bannerMasterPassword = bannerMasterPassword;
    this.btnSyncNow = btnSyncNow;
    this.cardSettings = cardSettings;
    this.cardStatus = cardStatus;
    this.ivBackupFunction = ivBackupFunction;
    this.ivFrequencyChevron = ivFrequencyChevron;
    this.ivStatusIcon = ivStatusIcon;
    this.ivWarning = ivWarning;
    this.menuGroupActions = menuGroupActions;
    this.rootLayout = rootLayout;
    this.rowAutoBackup = rowAutoBackup;
    this.rowBackupFunction = rowBackupFunction;
    this.rowChangeMasterPassword = rowChangeMasterPassword;
    this.rowFrequency = rowFrequency;
    this.rowRestoreBackup = rowRestoreBackup;
    this.scrollContent = scrollContent;
    this.switchAutoBackup = switchAutoBackup;
    this.switchBackupFunction = switchBackupFunction;
    this.tvAutoBackup = tvAutoBackup;
    this.tvBackupFunction = tvBackupFunction;
    this.tvFrequencyLabel = tvFrequencyLabel;
    this.tvFrequencyValue = tvFrequencyValue;
    this.tvLastBackup = tvLastBackup;
    this.tvOtpCount = tvOtpCount;
    this.tvStatusTitle = tvStatusTitle;
    this.tvWarningBody = tvWarningBody;
    this.tvWarningTitle = tvWarningTitle;
  }

  /**
   * Left abstract for the concrete binding to apply the model to the layout; null is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable BackupRestoreViewModel viewModel);

  public @Nullable BackupRestoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is true the inflated
   * hierarchy becomes a child of root, following LayoutInflater's rules.
   */
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_backup_restore. A given root is used for the new view's layout
    // parameters even if it is not attached.
    return ViewDataBinding.<ActivityBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_backup_restore, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent, leaving the inflated root detached.
   */
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean no layout parameters from a parent are applied at
    // inflation.
    return ViewDataBinding.<ActivityBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_backup_restore, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root inflated from activity_backup_restore, using
   * the default component.
   */
  public static ActivityBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the binding found for R.layout.activity_backup_restore is of this type.
    return (ActivityBackupRestoreBinding)bind(component, view, R.layout.activity_backup_restore);
  }
}
