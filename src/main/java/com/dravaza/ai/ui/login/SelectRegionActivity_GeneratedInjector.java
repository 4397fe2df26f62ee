package com.dravaza.ai.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_SelectRegionActivity reaches the activity component to inject a SelectRegionActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectRegionActivity_GeneratedInjector {
  void injectSelectRegionActivity(SelectRegionActivity selectRegionActivity);
}
