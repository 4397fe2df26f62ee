package com.dravaza.ai.ui.thirdparty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ThirdPartyAccountListActivity reaches the activity component to inject a ThirdPartyAccountListActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThirdPartyAccountListActivity_GeneratedInjector {
  void injectThirdPartyAccountListActivity(ThirdPartyAccountListActivity thirdPartyAccountListActivity);
}
