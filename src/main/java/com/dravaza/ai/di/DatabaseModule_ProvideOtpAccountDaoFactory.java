/*
 * Dagger factory for OtpAccountDao that depends on an AppDatabase provider. Each get() resolves
 * the database and asks the module for the DAO, so with a scoped database every DAO it returns is
 * backed by the same instance.
 */
package com.dravaza.ai.di;

import com.dravaza.ai.database.AppDatabase;
import com.dravaza.ai.database.dao.OtpAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies OtpAccountDao from DatabaseModule.provideOtpAccountDao, taken from the given database.
 */
public final class DatabaseModule_ProvideOtpAccountDaoFactory implements Factory<OtpAccountDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideOtpAccountDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OtpAccountDao get() {
    // The database is fetched when get() runs, not when the factory is created, so creating the
    // factory does not resolve the database.
    return provideOtpAccountDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideOtpAccountDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideOtpAccountDaoFactory(databaseProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static OtpAccountDao provideOtpAccountDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideOtpAccountDao(database));
  }
}
