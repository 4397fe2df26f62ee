package com.dravaza.ai.otp

object TotpPeriodClock {

    /** Milliseconds until the next fixed period boundary. */
    fun remainingMillis(periodSeconds: Int, nowMillis: Long = TotpTimeSync.nowMillis()): Long {
        val period = periodSeconds.coerceAtLeast(1)
        val elapsedInPeriod = (nowMillis / 1000L) % period
        val remainingSeconds = period - elapsedInPeriod
        // Subtracts the elapsed milliseconds of the current second: 65_400 ms, period 30 gives 25
        // s, so 24_600 ms.
        return (remainingSeconds * 1000L) - (nowMillis % 1000L)
    }

    /** Milliseconds until a stored next-code timestamp (0 if data is missing/stale). */
    fun remainingMillisUntilNextCode(nextCodeTimestampMillis: Long, nowMillis: Long = TotpTimeSync.nowMillis()): Long {
        // Zero or negative means no stored timestamp.
        if (nextCodeTimestampMillis <= 0L) return 0L
        return (nextCodeTimestampMillis - nowMillis).coerceAtLeast(0L)
    }
}
