/*
 * Builds a Retrofit for Dagger from an OkHttpClient provider and a Gson provider. The static
 * provideRetrofit hands both values to the module object and checks the result.
 */
package com.dravaza.ai.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the main Retrofit from NetworkModule.provideRetrofit, built on the main OkHttpClient.
 * Both providers are resolved on every get().
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated left to right, so the client is obtained before the Gson
    // instance.
    return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the providers; calling create resolves neither of them.
   */
  public static NetworkModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws when the module returns null, so no null Retrofit is
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson));
  }
}
