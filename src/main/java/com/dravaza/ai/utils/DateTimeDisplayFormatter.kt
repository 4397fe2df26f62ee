/*
 * Turns ISO-like timestamp strings or epoch milliseconds into display text in the device's current
 * zone and locale. Strings go through parseToMillis, which tries Instant.parse and then a fixed
 * list of SimpleDateFormat patterns. The resulting millis go to formatMillis, which picks a
 * localized today or yesterday label or a full date-time. Input that cannot be parsed is returned
 * unchanged instead of raising an error.
 */
package com.dravaza.ai.utils

import com.dravaza.ai.manager.LanguageManager
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

object DateTimeDisplayFormatter {
    /**
     * These are getters, not stored values, so each call reads the current default zone and
     * locale.
     */
    private val zone: ZoneId
        get() = ZoneId.systemDefault()
    private val timeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
    private val dateTimeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.getDefault())

    fun format(isoTime: String?): String {
        if (isoTime.isNullOrBlank()) return ""
        val epochMillis = parseToMillis(isoTime) ?: return isoTime
        return formatMillis(epochMillis)
    }

    fun formatDateOnly(isoTime: String?): String {
        if (isoTime.isNullOrBlank()) return ""
        // When characters 4 and 7 are dashes, the text is taken to start with a yyyy-MM-dd date
        // and its first ten characters are returned as they are. That path does no parsing or zone
        // conversion, so a UTC timestamp keeps its UTC date.
        if (isoTime.length >= 10 && isoTime[4] == '-' && isoTime[7] == '-') {
            return isoTime.substring(0, 10)
        }
        val epochMillis = parseToMillis(isoTime) ?: return isoTime
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        return Instant.ofEpochMilli(epochMillis)
            .atZone(zone)
            .format(dateFormatter)
    }

    fun formatMillis(epochMillis: Long): String {
        val dateTime: ZonedDateTime = Instant.ofEpochMilli(epochMillis).atZone(zone)
        val today = LocalDate.now(zone)
        val yesterday = today.minusDays(1)
        val targetDate = dateTime.toLocalDate()
        val timeText = dateTime.format(timeFormatter)

        // Calendar dates are compared in the system zone. For example, 23:10 local time on the
        // previous day gets the yesterday string with "23:10" as its argument. Any older or future
        // date shows as yyyy-MM-dd HH:mm.
        return when (targetDate) {
            today -> LanguageManager.getString("third_party.relative_today", timeText)
            yesterday -> LanguageManager.getString("third_party.relative_yesterday", timeText)
            else -> dateTime.format(dateTimeFormatter)
        }
    }

    fun parseToMillis(value: String): Long? {
        return runCatching { Instant.parse(value).toEpochMilli() }.getOrNull() ?: run {
            val formats = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ss"
            )

            for (pattern in formats) {
                try {
                    val formatter = SimpleDateFormat(pattern, Locale.US)
                    // In patterns ending in 'Z', the Z is literal text, so the zone must be set to
                    // UTC explicitly. XXX patterns carry their own offset, and the last pattern
                    // falls back to the device zone.
                    formatter.timeZone = if (pattern.endsWith("'Z'")) {
                        TimeZone.getTimeZone("UTC")
                    } else {
                        TimeZone.getDefault()
                    }
                    val date = formatter.parse(value)
                    if (date != null) return date.time
                } catch (_: Exception) {
                    // 继续尝试下一个格式
                }
            }

            // Returns null when no pattern matches, and format and formatDateOnly then return the
            // raw input.
            null
        }
    }
}
