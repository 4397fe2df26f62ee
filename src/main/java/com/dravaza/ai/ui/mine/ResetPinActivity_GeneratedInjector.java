package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ResetPinActivity reaches the activity component to inject a ResetPinActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResetPinActivity_GeneratedInjector {
  void injectResetPinActivity(ResetPinActivity resetPinActivity);
}
