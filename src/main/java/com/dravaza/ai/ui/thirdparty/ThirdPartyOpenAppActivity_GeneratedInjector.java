package com.dravaza.ai.ui.thirdparty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ThirdPartyOpenAppActivity reaches the activity component to inject a ThirdPartyOpenAppActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThirdPartyOpenAppActivity_GeneratedInjector {
  void injectThirdPartyOpenAppActivity(ThirdPartyOpenAppActivity thirdPartyOpenAppActivity);
}
