/*
 * Builds MineViewModel from a MineRepository provider: create stores the provider, and each get()
 * resolves it and calls newInstance.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private MineViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // Returns a new view model per call; the repository may or may not be shared, depending on how
    // the provider scopes it.
    return newInstance(mineRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    return new MineViewModel_Factory(mineRepositoryProvider);
  }

  public static MineViewModel newInstance(MineRepository mineRepository) {
    return new MineViewModel(mineRepository);
  }
}
