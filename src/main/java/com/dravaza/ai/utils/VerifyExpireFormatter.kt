/*
 * Works out the seconds left until an expiry timestamp, using a fallback count when the timestamp
 * is blank or unparseable, and formats seconds as MM:SS.
 */
package com.dravaza.ai.utils

object VerifyExpireFormatter {
    fun remainingSeconds(expireTime: String?, fallbackSeconds: Int): Int {
        if (expireTime.isNullOrBlank()) {
            return fallbackSeconds.coerceAtLeast(0)
        }

        DateTimeDisplayFormatter.parseToMillis(expireTime)?.let { expireMillis ->
            val remaining = ((expireMillis - System.currentTimeMillis()) / 1000L).toInt()
            return remaining.coerceAtLeast(0)
        }

        return fallbackSeconds.coerceAtLeast(0)
    }

    fun formatCountdown(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        // Minutes are not capped at 59, so 3725 seconds gives 62:05.
        return String.format("%02d:%02d", minutes, seconds)
    }
}
