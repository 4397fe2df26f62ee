/*
 * Sets or clears the app locale preference.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAppLocaleEntries(locale: String?) {
    // Null or blank input removes the key rather than storing an empty locale.
    if (locale.isNullOrBlank()) {
        remove(UserPreferences.KEY_APP_LOCALE)
    } else {
        this[UserPreferences.KEY_APP_LOCALE] = locale
    }
}
