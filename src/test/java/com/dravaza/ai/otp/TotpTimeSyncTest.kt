/*
 * Tests how TotpTimeSync keeps an offset between device time and server time. The first test feeds
 * server timestamps through both the static entry point and an instance, then checks the smoothing
 * and the dropping of zero or far-off samples. The second stores a recent offset and sync time in
 * preferences and checks that ensureSynced keeps that offset.
 */
package com.dravaza.ai.otp

import com.dravaza.ai.manager.UserPreferences
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TotpTimeSyncTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each sample is measured against currentTimeMillis at a slightly different moment, so values
     * are compared within 200 ms rather than exactly.
     */
    private fun assertNear(expected: Long, actual: Long) =
        assertTrue("expected about $expected, was $actual", abs(expected - actual) < 200)

    @Test
    fun serverSamplesAreSmoothedAndUnreasonableOnesDropped() {
        val sync = TotpTimeSync(UserPreferences(app), app)
        // The static recorder updates the same offset the instance reads, and the first sample is
        // taken as is, giving 4000.
        TotpTimeSync.recordServerTimeIfAvailable(System.currentTimeMillis() + 4_000)
        assertNear(4_000, sync.currentOffsetMillis())
        // Later samples move a quarter of the way: 4000 then 8000 gives 5000.
        sync.recordServerTime(System.currentTimeMillis() + 8_000)
        assertNear(5_000, sync.currentOffsetMillis())

        // A zero time and samples eight days ahead or behind are ignored, so the offset stays at
        // 5000.
        sync.recordServerTime(0L)
        sync.recordServerTime(System.currentTimeMillis() + 8L * 24 * 3600 * 1000)
        sync.recordServerTime(System.currentTimeMillis() - 8L * 24 * 3600 * 1000)
        assertNear(5_000, sync.currentOffsetMillis())
        // nowMillis is the device clock plus the current offset.
        assertNear(System.currentTimeMillis() + 5_000, TotpTimeSync.nowMillis())
    }

    @Test
    fun recentSyncReusesTheStoredOffsetWithoutNtp() = runBlocking {
        val prefs = UserPreferences(app)
        prefs.setTotpTimeOffsetMillis(-1_234)
        // A sync time of just now marks the stored offset as recent.
        prefs.setTotpTimeLastSyncAt(System.currentTimeMillis())
        val sync = TotpTimeSync(prefs, app)
        sync.ensureSynced()
        assertEquals(-1_234, sync.currentOffsetMillis())
        // The negative offset gives device time minus 1234 ms.
        assertNear(System.currentTimeMillis() - 1_234, sync.trustedNowMillis())
    }
}
