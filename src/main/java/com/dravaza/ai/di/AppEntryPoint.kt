package com.dravaza.ai.di

import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.repository.MineRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singletons reached from code Hilt does not inject (Application start, OneSignal callbacks).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun networkInterceptor(): NetworkInterceptor
    fun mineRepository(): MineRepository
}
