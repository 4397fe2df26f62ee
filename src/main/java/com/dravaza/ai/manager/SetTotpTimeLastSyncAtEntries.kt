/*
 * Stores the timestamp of the last TOTP time sync, overwriting any earlier value.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setTotpTimeLastSyncAtEntries(timestamp: Long) {
    this[UserPreferences.KEY_TOTP_TIME_SYNC_AT] = timestamp
}
