/*
 * Supplies NetworkInterceptor instances built from an Android Context and user preferences, each
 * fetched from its provider at call time. create wraps the providers, get fetches the values, and
 * both paths end in newInstance, which is the plain constructor call.
 */
package com.dravaza.ai.network;

import android.content.Context;

import com.dravaza.ai.manager.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkInterceptor_Factory implements Factory<NetworkInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private NetworkInterceptor_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public NetworkInterceptor get() {
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static NetworkInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new NetworkInterceptor_Factory(contextProvider, userPreferencesProvider);
  }

  /**
   * Arguments reach the constructor unchanged, context first, then preferences.
   */
  public static NetworkInterceptor newInstance(Context context, UserPreferences userPreferences) {
    return new NetworkInterceptor(context, userPreferences);
  }
}
