package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_AccountSecurityActivity reaches the activity component to inject a AccountSecurityActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountSecurityActivity_GeneratedInjector {
  void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity);
}
