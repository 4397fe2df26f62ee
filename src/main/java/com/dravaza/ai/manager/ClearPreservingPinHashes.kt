/*
 * Wipes preferences during a reset but re-inserts every entry whose key name starts with the PIN
 * hash prefix.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Clears all preferences except the stored PIN hashes.
internal fun MutablePreferences.clearPreservingPinHashes() {
    // filterKeys builds a separate map, so these entries survive the clear() below.
    val pinEntries = asMap().filterKeys { it.name.startsWith("pin_hash_") }
    clear()
    // Matching is by name prefix, so every user's PIN hash is kept.
    pinEntries.forEach { (key, value) ->
        @Suppress("UNCHECKED_CAST")
        this[key as Preferences.Key<String>] = value as String
    }
}
