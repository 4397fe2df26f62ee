/*
 * Factory that the Dagger component calls to obtain MasterPasswordSecureStorage. It only delegates
 * and holds no instance itself, so having a single instance depends on the @Singleton scope in the
 * component.
 */
package com.dravaza.ai.di;

import android.content.Context;

import com.dravaza.ai.security.MasterPasswordSecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies MasterPasswordSecureStorage from AppModule.provideMasterPasswordSecureStorage.
 */
public final class AppModule_ProvideMasterPasswordSecureStorageFactory implements Factory<MasterPasswordSecureStorage> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideMasterPasswordSecureStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterPasswordSecureStorage get() {
    // Resolves the context anew on every call and builds a new storage object each time; caching
    // is left to the caller.
    return provideMasterPasswordSecureStorage(contextProvider.get());
  }

  public static AppModule_ProvideMasterPasswordSecureStorageFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideMasterPasswordSecureStorageFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static MasterPasswordSecureStorage provideMasterPasswordSecureStorage(Context context) {
    // AppModule.INSTANCE is the Kotlin object's single instance.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMasterPasswordSecureStorage(context));
  }
}
