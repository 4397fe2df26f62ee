/*
 * Registers app-wide singletons built from the application context, so every injection point
 * shares one UserPreferences and one MasterPasswordSecureStorage.
 */
package com.dravaza.ai.di

import android.content.Context
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.security.MasterPasswordSecureStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideUserPreferences(@ApplicationContext context: Context): UserPreferences =
        UserPreferences(context)

    @Provides
    @Singleton
    fun provideMasterPasswordSecureStorage(@ApplicationContext context: Context): MasterPasswordSecureStorage =
        MasterPasswordSecureStorage(context)
}
