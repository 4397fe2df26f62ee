package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_PinManagementActivity reaches the activity component to inject a PinManagementActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PinManagementActivity_GeneratedInjector {
  void injectPinManagementActivity(PinManagementActivity pinManagementActivity);
}
