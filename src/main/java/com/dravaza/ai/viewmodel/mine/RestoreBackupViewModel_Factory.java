/*
 * Builds RestoreBackupViewModel from two providers, one for BackupRepository and one for
 * UserPreferences. create stores both, and each get() resolves them in that order before handing
 * them to newInstance.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.repository.BackupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestoreBackupViewModel_Factory implements Factory<RestoreBackupViewModel> {
  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * The constructor is private; create is the entry point and takes the providers in the same
   * order as the view model's constructor.
   */
  private RestoreBackupViewModel_Factory(Provider<BackupRepository> backupRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RestoreBackupViewModel get() {
    // Each provider is queried on every call, so each view model built here gets whatever the
    // providers currently hand out.
    return newInstance(backupRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static RestoreBackupViewModel_Factory create(
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new RestoreBackupViewModel_Factory(backupRepositoryProvider, userPreferencesProvider);
  }

  public static RestoreBackupViewModel newInstance(BackupRepository backupRepository,
      UserPreferences userPreferences) {
    return new RestoreBackupViewModel(backupRepository, userPreferences);
  }
}
