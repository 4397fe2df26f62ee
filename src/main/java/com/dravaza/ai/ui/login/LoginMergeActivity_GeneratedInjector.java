package com.dravaza.ai.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_LoginMergeActivity reaches the activity component to inject a LoginMergeActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginMergeActivity_GeneratedInjector {
  void injectLoginMergeActivity(LoginMergeActivity loginMergeActivity);
}
