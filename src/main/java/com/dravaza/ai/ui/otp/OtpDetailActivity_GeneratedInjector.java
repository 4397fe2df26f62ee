package com.dravaza.ai.ui.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_OtpDetailActivity reaches the activity component to inject a OtpDetailActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtpDetailActivity_GeneratedInjector {
  void injectOtpDetailActivity(OtpDetailActivity otpDetailActivity);
}
