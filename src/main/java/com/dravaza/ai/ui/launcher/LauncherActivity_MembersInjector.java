/*
 * Fills five fields on an existing LauncherActivity rather than constructing it: user preferences,
 * GuestMergeRepository, the network interceptor, TotpTimeSync and ConfigRepository. create bundles
 * the providers. injectMembers must run on the activity before any code reads those fields,
 * because this class sets them nowhere else. Each static inject method writes one field directly,
 * so those fields cannot be private in LauncherActivity.
 */
package com.dravaza.ai.ui.launcher;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.network.NetworkInterceptor;
import com.dravaza.ai.otp.TotpTimeSync;
import com.dravaza.ai.repository.ConfigRepository;
import com.dravaza.ai.repository.GuestMergeRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GuestMergeRepository> guestMergeRepositoryProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<TotpTimeSync> totpTimeSyncProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private LauncherActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TotpTimeSync> totpTimeSyncProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.guestMergeRepositoryProvider = guestMergeRepositoryProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.totpTimeSyncProvider = totpTimeSyncProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<LauncherActivity> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GuestMergeRepository> guestMergeRepositoryProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TotpTimeSync> totpTimeSyncProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new LauncherActivity_MembersInjector(userPreferencesProvider, guestMergeRepositoryProvider, networkInterceptorProvider, totpTimeSyncProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, earlier
    // fields stay set and later ones stay unset.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectGuestMergeRepository(instance, guestMergeRepositoryProvider.get());
    injectNetworkInterceptor(instance, networkInterceptorProvider.get());
    injectTotpTimeSync(instance, totpTimeSyncProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
}

  /**
   * This is a plain field assignment with no null check, so a null argument is stored as is. The
   * static form lets other code inject a single field.
   */
  public static void injectUserPreferences(LauncherActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectGuestMergeRepository(LauncherActivity instance,
      GuestMergeRepository guestMergeRepository) {
    instance.guestMergeRepository = guestMergeRepository;
  }

  public static void injectNetworkInterceptor(LauncherActivity instance,
      NetworkInterceptor networkInterceptor) {
    instance.networkInterceptor = networkInterceptor;
  }

  /**
   * Like the other setters, this overwrites any existing value, so calling injectMembers again
   * swaps in whatever each provider returns next.
   */
  public static void injectTotpTimeSync(LauncherActivity instance, TotpTimeSync totpTimeSync) {
    instance.totpTimeSync = totpTimeSync;
  }

  public static void injectConfigRepository(LauncherActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
