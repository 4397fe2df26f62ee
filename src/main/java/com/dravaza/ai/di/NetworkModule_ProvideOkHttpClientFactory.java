/*
 * Builds the main OkHttpClient from three interceptors (logging, network and unauthorized), each
 * taken from its own provider and passed in that fixed order to NetworkModule's
 * provideOkHttpClient. The static provideOkHttpClient lets callers that already hold the
 * interceptors skip the providers. Because the constructor is private, create is the only way to
 * get a factory instance.
 */
package com.dravaza.ai.di;

import com.dravaza.ai.network.NetworkInterceptor;
import com.dravaza.ai.network.UnauthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried left to right on every call. If a later provider fails, the earlier
    // ones have already produced their interceptors.
    return provideOkHttpClient(loggingInterceptorProvider.get(), networkInterceptorProvider.get(), unauthorizedInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, networkInterceptorProvider, unauthorizedInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      NetworkInterceptor networkInterceptor, UnauthorizedInterceptor unauthorizedInterceptor) {
    // A null client from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, networkInterceptor, unauthorizedInterceptor));
  }
}
