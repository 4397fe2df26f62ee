package com.dravaza.ai.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ConfirmPinActivity reaches the activity component to inject a ConfirmPinActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmPinActivity_GeneratedInjector {
  void injectConfirmPinActivity(ConfirmPinActivity confirmPinActivity);
}
