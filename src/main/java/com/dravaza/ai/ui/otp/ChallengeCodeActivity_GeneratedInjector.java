package com.dravaza.ai.ui.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ChallengeCodeActivity reaches the activity component to inject a ChallengeCodeActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChallengeCodeActivity_GeneratedInjector {
  void injectChallengeCodeActivity(ChallengeCodeActivity challengeCodeActivity);
}
