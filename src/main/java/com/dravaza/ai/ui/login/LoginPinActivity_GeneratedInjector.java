package com.dravaza.ai.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_LoginPinActivity reaches the activity component to inject a LoginPinActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginPinActivity_GeneratedInjector {
  void injectLoginPinActivity(LoginPinActivity loginPinActivity);
}
