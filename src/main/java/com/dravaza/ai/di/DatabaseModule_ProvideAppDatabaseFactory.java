/*
 * Creates the AppDatabase for Dagger. get() takes a Context from the provider and passes it
 * through the static provideAppDatabase to the module object.
 */
package com.dravaza.ai.di;

import android.content.Context;

import com.dravaza.ai.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AppDatabase from DatabaseModule.provideAppDatabase. Every get() builds a new database
 * object; the component keeps one by scoping.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get() is called.
   */
  public static DatabaseModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // checkNotNullFromProvides throws when the module returns null, so a missing database fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
