/*
 * Builds BackupRestoreViewModel instances from a BackupRepository provider: create wraps the
 * provider, and each get() asks it for a repository and passes that to newInstance.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.BackupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackupRestoreViewModel_Factory implements Factory<BackupRestoreViewModel> {
  private final Provider<BackupRepository> backupRepositoryProvider;

  private BackupRestoreViewModel_Factory(Provider<BackupRepository> backupRepositoryProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
  }

  @Override
  public BackupRestoreViewModel get() {
    return newInstance(backupRepositoryProvider.get());
  }

  public static BackupRestoreViewModel_Factory create(
      Provider<BackupRepository> backupRepositoryProvider) {
    return new BackupRestoreViewModel_Factory(backupRepositoryProvider);
  }

  /**
   * Constructs the view model directly from an already-obtained repository, skipping the provider;
   * get() goes through this same path.
   */
  public static BackupRestoreViewModel newInstance(BackupRepository backupRepository) {
    return new BackupRestoreViewModel(backupRepository);
  }
}
