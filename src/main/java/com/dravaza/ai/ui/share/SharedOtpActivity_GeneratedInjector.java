package com.dravaza.ai.ui.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_SharedOtpActivity reaches the activity component to inject a SharedOtpActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SharedOtpActivity_GeneratedInjector {
  void injectSharedOtpActivity(SharedOtpActivity sharedOtpActivity);
}
