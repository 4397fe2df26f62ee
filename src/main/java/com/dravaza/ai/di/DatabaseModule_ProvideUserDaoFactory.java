/*
 * Gives Dagger a way to produce UserDao. get() resolves the AppDatabase through its provider and
 * passes it to the module method, and a null result from that method is rejected.
 */
package com.dravaza.ai.di;

import com.dravaza.ai.database.AppDatabase;
import com.dravaza.ai.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies UserDao from DatabaseModule.provideUserDao, taken from the given database.
 */
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // Nothing is cached here; repeated get() calls repeat both the database lookup and the DAO
    // request, and reuse is left to scoping.
    return provideUserDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static UserDao provideUserDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
