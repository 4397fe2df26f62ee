package com.dravaza.ai.ui.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_VerifyResultActivity reaches the activity component to inject a VerifyResultActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyResultActivity_GeneratedInjector {
  void injectVerifyResultActivity(VerifyResultActivity verifyResultActivity);
}
