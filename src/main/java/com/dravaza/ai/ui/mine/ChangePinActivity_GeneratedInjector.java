package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ChangePinActivity reaches the activity component to inject a ChangePinActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePinActivity_GeneratedInjector {
  void injectChangePinActivity(ChangePinActivity changePinActivity);
}
