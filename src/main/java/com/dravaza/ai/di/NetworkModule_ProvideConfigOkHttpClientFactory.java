/*
 * Builds the OkHttpClient used for config requests by pulling a logging interceptor from its
 * provider and handing it to NetworkModule's provideConfigOkHttpClient, refusing a null result.
 */
package com.dravaza.ai.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideConfigOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private NetworkModule_ProvideConfigOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches the interceptor again and builds a new client through the module. Whether
    // the interceptor is shared depends on how the supplied provider is scoped.
    return provideConfigOkHttpClient(loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideConfigOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideConfigOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideConfigOkHttpClient(
      HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConfigOkHttpClient(loggingInterceptor));
  }
}
