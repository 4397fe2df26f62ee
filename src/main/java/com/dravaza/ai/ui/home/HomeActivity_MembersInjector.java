/*
 * Fills HomeActivity's userPreferences field after construction: create stores a provider, and
 * injectMembers asks it for a value and assigns it through the static injectUserPreferences, which
 * can also be called directly with a ready instance.
 */
package com.dravaza.ai.ui.home;

import com.dravaza.ai.manager.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the UserPreferences field of a HomeActivity that already exists.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private HomeActivity_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomeActivity_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider is queried on every injection; whether it returns a shared instance depends on
    // its binding.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(HomeActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
