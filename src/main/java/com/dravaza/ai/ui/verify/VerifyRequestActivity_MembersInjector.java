/*
 * Fills the polling-monitor field of a VerifyRequestActivity that already exists: injectMembers
 * asks the held provider for a monitor and passes it to the static setter, which writes the field.
 */
package com.dravaza.ai.ui.verify;

import com.dravaza.ai.verify.VerifyRequestPollingMonitor;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the polling monitor into a VerifyRequestActivity after the activity exists, not through its
 * constructor.
 */
public final class VerifyRequestActivity_MembersInjector implements MembersInjector<VerifyRequestActivity> {
  private final Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider;

  private VerifyRequestActivity_MembersInjector(
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider) {
    this.verifyRequestPollingMonitorProvider = verifyRequestPollingMonitorProvider;
  }

  public static MembersInjector<VerifyRequestActivity> create(
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider) {
    return new VerifyRequestActivity_MembersInjector(verifyRequestPollingMonitorProvider);
  }

  @Override
  public void injectMembers(VerifyRequestActivity instance) {
    // The provider is asked again on each call, so whether two activities share one monitor
    // depends on the provider's scope.
    injectVerifyRequestPollingMonitor(instance, verifyRequestPollingMonitorProvider.get());
  }

  public static void injectVerifyRequestPollingMonitor(VerifyRequestActivity instance,
      VerifyRequestPollingMonitor verifyRequestPollingMonitor) {
    // A direct field write, so the activity's field must not be private.
    instance.verifyRequestPollingMonitor = verifyRequestPollingMonitor;
  }
}
