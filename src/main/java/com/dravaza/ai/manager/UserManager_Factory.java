/*
 * Supplies UserManager instances by taking user preferences and the user DAO from providers and
 * passing them, in that order, to the UserManager constructor.
 */
package com.dravaza.ai.manager;

import com.dravaza.ai.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserDao> userDaoProvider;

  private UserManager_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserDao> userDaoProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserManager get() {
    // A new UserManager is built on every call; only the providers decide whether its dependencies
    // are shared.
    return newInstance(userPreferencesProvider.get(), userDaoProvider.get());
  }

  public static UserManager_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserDao> userDaoProvider) {
    return new UserManager_Factory(userPreferencesProvider, userDaoProvider);
  }

  /**
   * Passes both arguments straight to the constructor without checking them.
   */
  public static UserManager newInstance(UserPreferences userPreferences, UserDao userDao) {
    return new UserManager(userPreferences, userDao);
  }
}
