package com.dravaza.ai.ui.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ReceiveShareConfirmActivity reaches the activity component to inject a ReceiveShareConfirmActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiveShareConfirmActivity_GeneratedInjector {
  void injectReceiveShareConfirmActivity(ReceiveShareConfirmActivity receiveShareConfirmActivity);
}
