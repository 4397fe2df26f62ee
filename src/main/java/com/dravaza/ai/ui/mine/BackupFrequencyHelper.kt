/*
 * Translates an integer backup frequency code into localized text and positions in the picker.
 * Codes 1, 2 and 3 mean daily, weekly and monthly, and any other code is shown as off. The picker
 * offers only the three active choices, so codes and indexes it cannot show fall back to weekly.
 */
package com.dravaza.ai.ui.mine

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.DateTimeDisplayFormatter

object BackupFrequencyHelper {

    fun labelKey(frequency: Int): String = when (frequency) {
        1 -> "backup_restore.frequency_daily"
        2 -> "backup_restore.frequency_weekly"
        3 -> "backup_restore.frequency_monthly"
        else -> "backup_restore.frequency_off"
    }

    fun label(frequency: Int): String = LanguageManager.getString(labelKey(frequency))

    fun pickerOptions(): List<String> = listOf(
        LanguageManager.getString("backup_restore.frequency_daily"),
        LanguageManager.getString("backup_restore.frequency_weekly"),
        LanguageManager.getString("backup_restore.frequency_monthly")
    )

    /**
     * For example, 0 (off) or 7 maps to index 1, the weekly entry.
     */
    fun pickerIndex(frequency: Int): Int = when (frequency) {
        1 -> 0
        3 -> 2
        else -> 1
    }

    /**
     * Unknown indexes such as -1 or 5 map back to code 2, weekly.
     */
    fun frequencyFromPickerIndex(index: Int): Int = when (index) {
        0 -> 1
        2 -> 3
        else -> 2
    }

    fun lastBackupText(raw: String?): String {
        if (raw.isNullOrBlank()) return LanguageManager.getString("backup_restore.last_backup_none")
        // The raw timestamp is formatted for display and then passed as the argument of the
        // localized template.
        return LanguageManager.getString("backup_restore.last_backup", DateTimeDisplayFormatter.format(raw))
    }
}
