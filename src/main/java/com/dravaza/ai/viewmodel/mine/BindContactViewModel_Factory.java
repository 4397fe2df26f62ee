/*
 * Builds BindContactViewModel from an Application and a MineRepository, each obtained from its own
 * provider on every get() call.
 */
package com.dravaza.ai.viewmodel.mine;

import android.app.Application;

import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindContactViewModel_Factory implements Factory<BindContactViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MineRepository> mineRepositoryProvider;

  /**
   * The only constructor is private, so instances come from create.
   */
  private BindContactViewModel_Factory(Provider<Application> appProvider,
      Provider<MineRepository> mineRepositoryProvider) {
    this.appProvider = appProvider;
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public BindContactViewModel get() {
    // The application is fetched before the repository, matching the constructor's parameter
    // order. Both are fetched anew on every call, so whether they are shared depends on the
    // providers.
    return newInstance(appProvider.get(), mineRepositoryProvider.get());
  }

  public static BindContactViewModel_Factory create(Provider<Application> appProvider,
      Provider<MineRepository> mineRepositoryProvider) {
    return new BindContactViewModel_Factory(appProvider, mineRepositoryProvider);
  }

  public static BindContactViewModel newInstance(Application app,
      MineRepository mineRepository) {
    return new BindContactViewModel(app, mineRepository);
  }
}
