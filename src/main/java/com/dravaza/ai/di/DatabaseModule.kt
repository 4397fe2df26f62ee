/*
 * Creates the one Room database for the app and exposes its DAOs, so every DAO user works against
 * the same database file.
 */
package com.dravaza.ai.di

import android.content.Context
import androidx.room.Room
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Changing this name points Room at a different file, so data already stored in the old file
     * is no longer read.
     */
    private const val DATABASE_NAME = "dravaza_ai.db"

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    /**
     * Each DAO is taken from the single scoped database rather than from a new one.
     */
    @Provides
    @Singleton
    fun provideOtpAccountDao(database: AppDatabase): OtpAccountDao = database.otpAccountDao()

    @Provides
    @Singleton
    fun provideUserDao(database: AppDatabase): UserDao = database.userDao()
}
