/*
 * Builds a MineRepository from five dependencies: the API service, user DAO, user preferences, a
 * BackupRepository and the network interceptor. Here the DAO comes before preferences, unlike in
 * LoginRepository_Factory, so each factory's parameter order follows its own constructor and the
 * two cannot be interchanged. create keeps the providers, get resolves them, and newInstance does
 * the construction.
 */
package com.dravaza.ai.repository;

import com.dravaza.ai.database.dao.UserDao;
import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.network.ApiService;
import com.dravaza.ai.network.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MineRepository_Factory implements Factory<MineRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Backup work arrives as a whole repository rather than its parts, so its own dependencies are
   * resolved by its provider, not here.
   */
  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private MineRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserDao> userDaoProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userDaoProvider = userDaoProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public MineRepository get() {
    // Five provider lookups run per call, in field order, and the repository is new each time.
    return newInstance(apiServiceProvider.get(), userDaoProvider.get(), userPreferencesProvider.get(), backupRepositoryProvider.get(), networkInterceptorProvider.get());
  }

  public static MineRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserDao> userDaoProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider) {
    return new MineRepository_Factory(apiServiceProvider, userDaoProvider, userPreferencesProvider, backupRepositoryProvider, networkInterceptorProvider);
  }

  public static MineRepository newInstance(ApiService apiService, UserDao userDao,
      UserPreferences userPreferences, BackupRepository backupRepository,
      NetworkInterceptor networkInterceptor) {
    return new MineRepository(apiService, userDao, userPreferences, backupRepository, networkInterceptor);
  }
}
