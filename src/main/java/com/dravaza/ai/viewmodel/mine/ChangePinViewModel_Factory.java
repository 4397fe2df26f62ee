/*
 * Supplies ChangePinViewModel instances, each built by newInstance from the UserPreferences that
 * the provider returns at the moment get() is called.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.manager.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePinViewModel_Factory implements Factory<ChangePinViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private ChangePinViewModel_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ChangePinViewModel get() {
    return newInstance(userPreferencesProvider.get());
  }

  /**
   * The private constructor leaves this static method as the only way to build the factory; it
   * keeps the provider unresolved until get().
   */
  public static ChangePinViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ChangePinViewModel_Factory(userPreferencesProvider);
  }

  public static ChangePinViewModel newInstance(UserPreferences userPreferences) {
    return new ChangePinViewModel(userPreferences);
  }
}
