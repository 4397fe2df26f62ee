/*
 * Decides whether an automatic backup is due, using a frequency code and a last-backup time string
 * that DateTimeDisplayFormatter turns into epoch milliseconds.
 */
package com.dravaza.ai.model

import com.dravaza.ai.utils.DateTimeDisplayFormatter
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

object BackupScheduleHelper {
    // frequency: 0 = off, 1 = daily, 2 = weekly, 3 = monthly
    fun isBackupDue(
        frequency: Int,
        lastBackupTime: String?,
        nowMillis: Long = System.currentTimeMillis()
    ): Boolean {
        if (frequency == 0) return false
        // With no readable last time, a backup is due at once, while an unknown frequency code is
        // never due.
        if (lastBackupTime.isNullOrBlank()) return true
        val lastMillis = parseLastBackupTime(lastBackupTime) ?: return true
        val dueAtMillis = nextDueMillis(lastMillis, frequency) ?: return false
        return nowMillis >= dueAtMillis
    }

    private fun nextDueMillis(lastBackupMillis: Long, frequency: Int): Long? {
        return when (frequency) {
            // A last backup at 1,000 ms is due daily at 86,401,000 ms.
            1 -> lastBackupMillis + Duration.ofDays(1).toMillis()
            2 -> lastBackupMillis + Duration.ofDays(7).toMillis()
            3 -> {
                // A month is a calendar step in the device zone, so java.time moves a 31st to the
                // last day of a shorter month.
                val lastBackupDateTime = Instant.ofEpochMilli(lastBackupMillis)
                    .atZone(ZoneId.systemDefault())
                lastBackupDateTime.plusMonths(1).toInstant().toEpochMilli()
            }
            else -> null
        }
    }

    private fun parseLastBackupTime(raw: String): Long? {
        return DateTimeDisplayFormatter.parseToMillis(raw)
    }
}
