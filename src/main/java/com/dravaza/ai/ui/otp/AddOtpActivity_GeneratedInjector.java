package com.dravaza.ai.ui.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_AddOtpActivity reaches the activity component to inject a AddOtpActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddOtpActivity_GeneratedInjector {
  void injectAddOtpActivity(AddOtpActivity addOtpActivity);
}
