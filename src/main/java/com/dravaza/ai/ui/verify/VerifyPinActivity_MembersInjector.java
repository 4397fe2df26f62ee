/*
 * Fills the verifyRequestPollingMonitor field of an already-constructed VerifyPinActivity from a
 * Provider held since create. The static injectVerifyRequestPollingMonitor does the actual
 * assignment and can also be called directly with a ready value.
 */
package com.dravaza.ai.ui.verify;

import com.dravaza.ai.verify.VerifyRequestPollingMonitor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerifyPinActivity_MembersInjector implements MembersInjector<VerifyPinActivity> {
  private final Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider;

  private VerifyPinActivity_MembersInjector(
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider) {
    this.verifyRequestPollingMonitorProvider = verifyRequestPollingMonitorProvider;
  }

  @Override
  public void injectMembers(VerifyPinActivity instance) {
    injectVerifyRequestPollingMonitor(instance, verifyRequestPollingMonitorProvider.get());
  }

  public static MembersInjector<VerifyPinActivity> create(
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider) {
    return new VerifyPinActivity_MembersInjector(verifyRequestPollingMonitorProvider);
  }

  public static void injectVerifyRequestPollingMonitor(VerifyPinActivity instance,
      VerifyRequestPollingMonitor verifyRequestPollingMonitor) {
    instance.verifyRequestPollingMonitor = verifyRequestPollingMonitor;
  }
}
