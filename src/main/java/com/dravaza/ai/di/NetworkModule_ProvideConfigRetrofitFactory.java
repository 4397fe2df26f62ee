/*
 * Builds a Retrofit for Dagger from whatever OkHttpClient and Gson providers it was created with.
 * get() resolves both providers and passes the results through the static provideConfigRetrofit to
 * the module object.
 */
package com.dravaza.ai.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the config Retrofit from NetworkModule.provideConfigRetrofit. The caller decides which
 * OkHttpClient provider it passes; the component passes the config client.
 */
public final class NetworkModule_ProvideConfigRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideConfigRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the OkHttpClient provider is asked before the
    // Gson provider on every call.
    return provideConfigRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the two providers; neither is resolved until get().
   */
  public static NetworkModule_ProvideConfigRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideConfigRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideConfigRetrofit(OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws if the module returns null, instead of passing a null
    // Retrofit on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConfigRetrofit(okHttpClient, gson));
  }
}
