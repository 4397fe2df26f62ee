/*
 * Runs a scheduled cloud backup check whenever the app process comes to the foreground. start
 * registers a process-lifecycle observer once. Each onStart then launches maybeRunScheduledBackup
 * on an IO scope. That check skips logged-out users, lets only one check run at a time, and logs
 * repository errors or exceptions without rethrowing them.
 */
package com.dravaza.ai.backup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.BackupRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class AutoBackupManager @Inject constructor(
    private val backupRepository: BackupRepository,
    private val userPreferences: UserPreferences,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later foreground events
     * can still start checks.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var isStarted = false
    @Volatile
    private var isRunning = false

    fun start() {
        if (isStarted) return
        isStarted = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
    }

    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            scope.launch { maybeRunScheduledBackup() }
        }
    }

    private suspend fun maybeRunScheduledBackup() {
        if (!userPreferences.isLoggedIn()) return

        // Check and set happen under one lock so two overlapping launches cannot both proceed;
        // finally always clears the flag, even after an exception.
        synchronized(this) {
            if (isRunning) return
            isRunning = true
        }
        try {
            when (val result = backupRepository.runScheduledBackupIfNeeded()) {
                is ApiResult.Success -> Unit
                is ApiResult.Error -> Timber.w("Auto backup skipped or failed: code=${result.code}, message=${result.message}")
                ApiResult.Loading -> Unit
            }
        } catch (e: Exception) {
            Timber.e(e, "Auto backup check failed")
        } finally {
            isRunning = false
        }
    }
}
