package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_BindContactActivity reaches the activity component to inject a BindContactActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindContactActivity_GeneratedInjector {
  void injectBindContactActivity(BindContactActivity bindContactActivity);
}
