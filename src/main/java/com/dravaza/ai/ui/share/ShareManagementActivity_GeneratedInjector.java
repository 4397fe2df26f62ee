package com.dravaza.ai.ui.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ShareManagementActivity reaches the activity component to inject a ShareManagementActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareManagementActivity_GeneratedInjector {
  void injectShareManagementActivity(ShareManagementActivity shareManagementActivity);
}
