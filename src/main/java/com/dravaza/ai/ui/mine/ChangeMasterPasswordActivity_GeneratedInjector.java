package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ChangeMasterPasswordActivity reaches the activity component to inject a ChangeMasterPasswordActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeMasterPasswordActivity_GeneratedInjector {
  void injectChangeMasterPasswordActivity(ChangeMasterPasswordActivity changeMasterPasswordActivity);
}
