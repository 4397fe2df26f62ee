package com.dravaza.ai.ui.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_VerifyPinActivity reaches the activity component to inject a VerifyPinActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyPinActivity_GeneratedInjector {
  void injectVerifyPinActivity(VerifyPinActivity verifyPinActivity);
}
