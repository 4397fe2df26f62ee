/*
 * Records, per user id, whether the guest merge reminder is suppressed.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setGuestMergeDontRemindEntries(userId: String, dontRemind: Boolean) {
    val key = UserPreferences.guestMergeDontRemindKey(userId)
    // Only true is stored; false removes the key, so a missing key means remind.
    if (dontRemind) {
        this[key] = true
    } else {
        remove(key)
    }
}
