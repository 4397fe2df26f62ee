package com.dravaza.ai.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_DeleteAccountActivity reaches the activity component to inject a DeleteAccountActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
