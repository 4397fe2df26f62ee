/*
 * Fills HomeContentFragment's totpTimeSync field after construction: create stores a provider, and
 * injectMembers asks it for a value and assigns it through the static injectTotpTimeSync, which
 * can also be called directly with a ready instance.
 */
package com.dravaza.ai.ui.home;

import com.dravaza.ai.otp.TotpTimeSync;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the TotpTimeSync field of a HomeContentFragment that already exists.
 */
public final class HomeContentFragment_MembersInjector implements MembersInjector<HomeContentFragment> {
  private final Provider<TotpTimeSync> totpTimeSyncProvider;

  private HomeContentFragment_MembersInjector(
      Provider<TotpTimeSync> totpTimeSyncProvider) {
    this.totpTimeSyncProvider = totpTimeSyncProvider;
  }

  public static MembersInjector<HomeContentFragment> create(
      Provider<TotpTimeSync> totpTimeSyncProvider) {
    return new HomeContentFragment_MembersInjector(totpTimeSyncProvider);
  }

  @Override
  public void injectMembers(HomeContentFragment instance) {
    // The provider is queried on every injection; whether it returns a shared instance depends on
    // its binding.
    injectTotpTimeSync(instance, totpTimeSyncProvider.get());
  }

  public static void injectTotpTimeSync(HomeContentFragment instance,
      TotpTimeSync totpTimeSync) {
    instance.totpTimeSync = totpTimeSync;
  }
}
