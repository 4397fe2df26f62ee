/*
 * Supplies VerifyResetPinViewModel built from a MineRepository, UserPreferences and an ApiService,
 * each taken from its own provider. create captures the three providers, get() resolves them in
 * that order, and newInstance passes them unchanged to the view model's constructor.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.network.ApiService;
import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyResetPinViewModel_Factory implements Factory<VerifyResetPinViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  private VerifyResetPinViewModel_Factory(Provider<MineRepository> mineRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VerifyResetPinViewModel get() {
    // Resolves all three dependencies on every call before constructing, so an exception from any
    // provider stops creation before the view model exists.
    return newInstance(mineRepositoryProvider.get(), userPreferencesProvider.get(), apiServiceProvider.get());
  }

  /**
   * Arguments follow the same repository, preferences, api order as the private constructor and
   * newInstance; the three providers have different types, so a mix-up would not compile.
   */
  public static VerifyResetPinViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<ApiService> apiServiceProvider) {
    return new VerifyResetPinViewModel_Factory(mineRepositoryProvider, userPreferencesProvider, apiServiceProvider);
  }

  public static VerifyResetPinViewModel newInstance(MineRepository mineRepository,
      UserPreferences userPreferences, ApiService apiService) {
    return new VerifyResetPinViewModel(mineRepository, userPreferences, apiService);
  }
}
