/*
 * Tests when a backup is due, given a frequency code, the last backup time as text and optionally
 * the current time in milliseconds. Codes 1 and 2 are checked against a day and a week measured
 * back from now, and code 3 against a calendar month in the device zone. Code 0, an unknown code,
 * a null time and unparseable text cover the fallbacks.
 */
package com.dravaza.ai.model

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BackupScheduleHelperTest {
    private val hour = 3_600_000L

    @Test
    fun backupIsDueOneDayWeekOrCalendarMonthAfterTheLast() {
        val now = System.currentTimeMillis()
        fun ago(ms: Long) = Instant.ofEpochMilli(now - ms).toString()
        // 23 hours is not yet due and 25 hours is, so the daily threshold lies between them.
        assertFalse(BackupScheduleHelper.isBackupDue(1, ago(23 * hour), now))
        assertTrue(BackupScheduleHelper.isBackupDue(1, ago(25 * hour), now))
        // Six days falls short of a week, while exactly seven days is due, so the weekly boundary
        // is inclusive.
        assertFalse(BackupScheduleHelper.isBackupDue(2, ago(6 * 24 * hour), now))
        assertTrue(BackupScheduleHelper.isBackupDue(2, ago(7 * 24 * hour), now))

        // 31 January plus a month is 28 February (2027 is no leap year), in the device zone.
        val zone = ZoneId.systemDefault()
        fun local(text: String) = LocalDateTime.parse(text).atZone(zone).toInstant().toEpochMilli()
        // One minute before the month mark is not due, and the exact mark is.
        assertFalse(BackupScheduleHelper.isBackupDue(3, "2027-01-31T10:00:00", local("2027-02-28T09:59")))
        assertTrue(BackupScheduleHelper.isBackupDue(3, "2027-01-31T10:00:00", local("2027-02-28T10:00")))
    }

    @Test
    fun offOrUnknownFrequencyIsNeverDueAndNoUsableLastTimeIsDueAtOnce() {
        assertFalse(BackupScheduleHelper.isBackupDue(0, null))
        // Frequency 9 is no known code, so even a last backup decades old is not due.
        assertFalse(BackupScheduleHelper.isBackupDue(9, "2000-01-01T00:00:00Z"))
        assertTrue(BackupScheduleHelper.isBackupDue(3, null))
        // Unparseable text counts as no usable last time and is due at once.
        assertTrue(BackupScheduleHelper.isBackupDue(1, "yesterday"))
    }
}
