package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_LoginMethodsActivity reaches the activity component to inject a LoginMethodsActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginMethodsActivity_GeneratedInjector {
  void injectLoginMethodsActivity(LoginMethodsActivity loginMethodsActivity);
}
