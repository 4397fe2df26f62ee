/*
 * Checks VerifyExpireFormatter: remainingSeconds counts down to an ISO instant, falling back to
 * the given default for missing or unparseable input and clamping at zero, while formatCountdown
 * renders seconds as minutes and seconds.
 */
package com.dravaza.ai.utils

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VerifyExpireFormatterTest {

    @Test
    fun remainingSecondsCountToTheExpiryAndNeverGoNegative() {
        // The range 118..120 allows for time passing between building the instant and the call.
        val inTwoMinutes = Instant.ofEpochMilli(System.currentTimeMillis() + 120_000).toString()
        val left = VerifyExpireFormatter.remainingSeconds(inTwoMinutes, 300)
        assertTrue("was $left", left in 118..120)
        assertEquals(0, VerifyExpireFormatter.remainingSeconds("2020-01-01T00:00:00Z", 300))
        // Null input and unparseable input both fall back to the default.
        assertEquals(300, VerifyExpireFormatter.remainingSeconds(null, 300))
        assertEquals(300, VerifyExpireFormatter.remainingSeconds("soon", 300))
        // A blank string with a negative default still yields zero.
        assertEquals(0, VerifyExpireFormatter.remainingSeconds(" ", -5))
    }

    @Test
    fun countdownIsMinutesAndSeconds() {
        assertEquals("00:59", VerifyExpireFormatter.formatCountdown(59))
        assertEquals("05:00", VerifyExpireFormatter.formatCountdown(300))
        // Minutes are not rolled into hours: 3725 is 62 × 60 + 5, which gives "62:05".
        assertEquals("62:05", VerifyExpireFormatter.formatCountdown(3725))
    }
}
