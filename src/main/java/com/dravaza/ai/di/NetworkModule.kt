/*
 * Builds the HTTP stack as singletons. One shared logging interceptor and one Gson feed two OkHttp
 * clients, each wrapped by its own Retrofit on the same base URL, and each Retrofit creates one
 * service interface. The unnamed chain carries the app interceptors, while everything qualified
 * with CONFIG skips them, so an injection site chooses its chain by adding @Named(CONFIG).
 */
package com.dravaza.ai.di

import com.dravaza.ai.BuildConfig
import com.dravaza.ai.config.AppConfig
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.ConfigApiService
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.network.UnauthorizedInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Two clients: the main one (token, 401 → login guide) for [ApiService], and the config one
 * (logging only) for [ConfigApiService] and resource-pack downloads.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * This is the qualifier string; the providers and every injection site must use this same
     * value to receive the config chain.
     */
    const val CONFIG = "config"
    private const val TIMEOUT_SECONDS = 30L

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }.apply {
            // Debug builds log full request and response bodies through Timber under the OkHttp
            // tag; all other builds log nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        networkInterceptor: NetworkInterceptor,
        unauthorizedInterceptor: UnauthorizedInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // The network interceptor sets the final URL and headers, so the others see the real request.
        .addInterceptor(networkInterceptor)
        .addInterceptor(unauthorizedInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Singleton
    @Named(CONFIG)
    fun provideConfigOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(AppConfig.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    @Named(CONFIG)
    fun provideConfigRetrofit(@Named(CONFIG) okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideConfigApiService(@Named(CONFIG) retrofit: Retrofit): ConfigApiService =
        retrofit.create(ConfigApiService::class.java)
}
