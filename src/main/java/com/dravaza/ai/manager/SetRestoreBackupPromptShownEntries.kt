/*
 * Marks the restore backup prompt as shown for one user; nothing here unsets it.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setRestoreBackupPromptShownEntries(userId: String) {
    this[UserPreferences.restoreBackupPromptShownKey(userId)] = true
}
