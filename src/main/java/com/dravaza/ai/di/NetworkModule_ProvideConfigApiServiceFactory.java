/*
 * Builds ConfigApiService for the injection graph. create() captures a Retrofit provider, and
 * get() resolves it and passes the Retrofit to provideConfigApiService, which delegates to the
 * NetworkModule singleton. Which Retrofit arrives depends only on the provider handed to create().
 */
package com.dravaza.ai.di;

import com.dravaza.ai.network.ConfigApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ConfigApiService from NetworkModule.provideConfigApiService on the Retrofit it is given.
 */
public final class NetworkModule_ProvideConfigApiServiceFactory implements Factory<ConfigApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideConfigApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApiService get() {
    // The Retrofit is resolved anew on each get(), not when the factory is built.
    return provideConfigApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideConfigApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConfigApiServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static ConfigApiService provideConfigApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConfigApiService(retrofit));
  }
}
