/*
 * Keeps a correction offset between the device clock and reference time so one-time codes use
 * corrected time. Samples come from server timestamps via recordServerTime and from NTP via
 * ensureSynced, and both go through applyOffsetSample, which bounds, smooths and persists them.
 * ensureSynced first restores the cached offset from UserPreferences and queries NTP only when the
 * last sync is older than thirty minutes. The companion reaches the most recently constructed
 * instance so static callers can read corrected time.
 */
package com.dravaza.ai.otp

import android.content.Context
import android.provider.Settings
import com.dravaza.ai.manager.UserPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class TotpTimeSync @Inject constructor(
    private val userPreferences: UserPreferences,
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val SYNC_INTERVAL_MS = 30L * 60L * 1000L
        private const val MAX_ABS_OFFSET_MS = 7L * 24L * 60L * 60L * 1000L

        @Volatile
        private var instance: TotpTimeSync? = null

        /**
         * Before any instance exists, this returns the uncorrected system clock.
         */
        fun nowMillis(): Long = instance?.trustedNowMillis() ?: System.currentTimeMillis()

        fun recordServerTimeIfAvailable(serverMillis: Long) {
            instance?.recordServerTime(serverMillis)
        }
    }

    private val syncMutex = Mutex()
    private val persistScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var offsetMillis: Long = 0L

    @Volatile
    private var hasOffset: Boolean = false

    init {
        instance = this
    }

    fun trustedNowMillis(): Long = System.currentTimeMillis() + offsetMillis

    fun recordServerTime(serverMillis: Long) {
        // Non-positive timestamps are treated as absent and ignored.
        if (serverMillis <= 0L) return
        val sample = serverMillis - System.currentTimeMillis()
        applyOffsetSample(sample, "server")
    }

    suspend fun ensureSynced() {
        syncMutex.withLock {
            if (!hasOffset) {
                val cached = userPreferences.getTotpTimeOffsetMillis()
                offsetMillis = cached
                // A zero cached offset counts as real only if a sync time was ever stored.
                hasOffset = cached != 0L || userPreferences.getTotpTimeLastSyncAt() > 0L
            }

            val lastSync = userPreferences.getTotpTimeLastSyncAt()
            val age = System.currentTimeMillis() - lastSync
            // A negative age, such as after the device clock moved backwards, falls outside the
            // range and forces a new NTP query.
            if (age in 0 until SYNC_INTERVAL_MS && hasOffset) return

            val ntpOffset = withContext(Dispatchers.IO) { NtpClient.fetchOffsetMillis() }
            // On a failed NTP query the last sync time stays unchanged, so the next call tries
            // again.
            if (ntpOffset != null) {
                applyOffsetSample(ntpOffset, "ntp")
                userPreferences.setTotpTimeLastSyncAt(System.currentTimeMillis())
            }
        }
    }

    fun isAutoTimeEnabled(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) == 1

    fun currentOffsetMillis(): Long = offsetMillis

    private fun applyOffsetSample(sample: Long, source: String) {
        // Samples more than seven days off either way are dropped without touching the offset.
        if (abs(sample) > MAX_ABS_OFFSET_MS) {
            Timber.w("TotpTimeSync: ignore unreasonable offset from $source: ${sample}ms")
            return
        }
        // First sample is taken as is; later ones are smoothed into the current offset.
        offsetMillis = if (!hasOffset) sample else (offsetMillis * 3 + sample) / 4
        hasOffset = true
        Timber.d(
            "TotpTimeSync: updated from $source, offset=${offsetMillis}ms, autoTime=${isAutoTimeEnabled()}"
        )
        // Persistence runs on the IO scope without being awaited, so the stored value may lag the
        // in-memory offset.
        persistScope.launch {
            userPreferences.setTotpTimeOffsetMillis(offsetMillis)
        }
    }
}
