package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_VerifyResetPinActivity reaches the activity component to inject a VerifyResetPinActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyResetPinActivity_GeneratedInjector {
  void injectVerifyResetPinActivity(VerifyResetPinActivity verifyResetPinActivity);
}
