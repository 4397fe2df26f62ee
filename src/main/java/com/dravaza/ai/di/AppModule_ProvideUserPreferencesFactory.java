/*
 * Creates UserPreferences for Dagger. get() pulls a Context from the provider and hands it to the
 * static provideUserPreferences, which calls the module object.
 */
package com.dravaza.ai.di;

import android.content.Context;

import com.dravaza.ai.manager.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies UserPreferences from AppModule.provideUserPreferences. The context provider is
 * resolved on every get(); scoping is left to the component.
 */
public final class AppModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideUserPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return provideUserPreferences(contextProvider.get());
  }

  /**
   * create only wraps the provider; no Context is requested until get() runs.
   */
  public static AppModule_ProvideUserPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideUserPreferencesFactory(contextProvider);
  }

  public static UserPreferences provideUserPreferences(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserPreferences(context));
  }
}
