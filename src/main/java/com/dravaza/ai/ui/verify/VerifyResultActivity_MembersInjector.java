/*
 * Fills the polling-monitor field of a VerifyResultActivity once the activity exists:
 * injectMembers takes a monitor from the held provider and the static setter stores it on the
 * instance.
 */
package com.dravaza.ai.ui.verify;

import com.dravaza.ai.verify.VerifyRequestPollingMonitor;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the polling monitor into a VerifyResultActivity after the activity exists, not through its
 * constructor.
 */
public final class VerifyResultActivity_MembersInjector implements MembersInjector<VerifyResultActivity> {
  private final Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider;

  private VerifyResultActivity_MembersInjector(
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider) {
    this.verifyRequestPollingMonitorProvider = verifyRequestPollingMonitorProvider;
  }

  public static MembersInjector<VerifyResultActivity> create(
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider) {
    return new VerifyResultActivity_MembersInjector(verifyRequestPollingMonitorProvider);
  }

  @Override
  public void injectMembers(VerifyResultActivity instance) {
    // A monitor is fetched per call; any sharing between instances comes from how the provider is
    // scoped.
    injectVerifyRequestPollingMonitor(instance, verifyRequestPollingMonitorProvider.get());
  }

  public static void injectVerifyRequestPollingMonitor(VerifyResultActivity instance,
      VerifyRequestPollingMonitor verifyRequestPollingMonitor) {
    // Written straight into the field, which therefore has to stay visible to this package.
    instance.verifyRequestPollingMonitor = verifyRequestPollingMonitor;
  }
}
