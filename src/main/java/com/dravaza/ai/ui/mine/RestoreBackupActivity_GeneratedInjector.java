package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_RestoreBackupActivity reaches the activity component to inject a RestoreBackupActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RestoreBackupActivity_GeneratedInjector {
  void injectRestoreBackupActivity(RestoreBackupActivity restoreBackupActivity);
}
