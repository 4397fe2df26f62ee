package com.dravaza.ai.ui.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_VerifyRequestActivity reaches the activity component to inject a VerifyRequestActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyRequestActivity_GeneratedInjector {
  void injectVerifyRequestActivity(VerifyRequestActivity verifyRequestActivity);
}
