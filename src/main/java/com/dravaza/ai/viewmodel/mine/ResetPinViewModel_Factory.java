/*
 * Creates ResetPinViewModel from a MineRepository provider, resolving the repository afresh in
 * each get() and passing it to newInstance.
 */
package com.dravaza.ai.viewmodel.mine;

import com.dravaza.ai.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPinViewModel_Factory implements Factory<ResetPinViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private ResetPinViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public ResetPinViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static ResetPinViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    return new ResetPinViewModel_Factory(mineRepositoryProvider);
  }

  /**
   * Static path for building the view model with a repository already in hand; get() uses it, and
   * it can be called without a provider.
   */
  public static ResetPinViewModel newInstance(MineRepository mineRepository) {
    return new ResetPinViewModel(mineRepository);
  }
}
