package com.dravaza.ai.ui.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ShareResultActivity reaches the activity component to inject a ShareResultActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareResultActivity_GeneratedInjector {
  void injectShareResultActivity(ShareResultActivity shareResultActivity);
}
