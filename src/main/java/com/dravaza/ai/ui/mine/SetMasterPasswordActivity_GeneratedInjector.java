package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_SetMasterPasswordActivity reaches the activity component to inject a SetMasterPasswordActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetMasterPasswordActivity_GeneratedInjector {
  void injectSetMasterPasswordActivity(SetMasterPasswordActivity setMasterPasswordActivity);
}
