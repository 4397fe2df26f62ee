/*
 * Builds a LoginRepository from four dependencies: the API service, user preferences, the user DAO
 * and the network interceptor. create stores the providers, and get draws one value from each and
 * forwards them through newInstance to the constructor in that same order. The static newInstance
 * also serves callers that already hold all four objects.
 */
package com.dravaza.ai.repository;

import com.dravaza.ai.database.dao.UserDao;
import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.network.ApiService;
import com.dravaza.ai.network.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private LoginRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<UserDao> userDaoProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userDaoProvider = userDaoProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public LoginRepository get() {
    // Providers are read in declaration order on each call, so a fresh repository is built every
    // time. Its dependencies are fresh or shared as the providers decide.
    return newInstance(apiServiceProvider.get(), userPreferencesProvider.get(), userDaoProvider.get(), networkInterceptorProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<UserDao> userDaoProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider) {
    return new LoginRepository_Factory(apiServiceProvider, userPreferencesProvider, userDaoProvider, networkInterceptorProvider);
  }

  /**
   * Parameters are passed by position with no checks, so their order must match the
   * LoginRepository constructor.
   */
  public static LoginRepository newInstance(ApiService apiService, UserPreferences userPreferences,
      UserDao userDao, NetworkInterceptor networkInterceptor) {
    return new LoginRepository(apiService, userPreferences, userDao, networkInterceptor);
  }
}
