/*
 * Stores the given TOTP time offset, replacing any earlier offset.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setTotpTimeOffsetMillisEntries(offset: Long) {
    this[UserPreferences.KEY_TOTP_TIME_OFFSET] = offset
}
