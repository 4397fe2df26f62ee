package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

// Drops the user's stored PIN hash and keeps only the PIN length.
internal fun MutablePreferences.savePinForCurrentUserEntries(userId: String, pin: String) {
    remove(UserPreferences.pinHashKey(userId))
    // The PIN itself is never stored: "4821" saves only 4.
    this[UserPreferences.pinLengthKey(userId)] = pin.length
}
