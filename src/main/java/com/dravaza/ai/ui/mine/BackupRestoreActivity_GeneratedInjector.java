package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_BackupRestoreActivity reaches the activity component to inject a BackupRestoreActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BackupRestoreActivity_GeneratedInjector {
  void injectBackupRestoreActivity(BackupRestoreActivity backupRestoreActivity);
}
