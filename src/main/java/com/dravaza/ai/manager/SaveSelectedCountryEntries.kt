/*
 * Writes the selected country's ISO code and dial code into the same mutable preferences.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveSelectedCountryEntries(iso: String, dial: String) {
    this[UserPreferences.KEY_SELECTED_COUNTRY_ISO] = iso
    this[UserPreferences.KEY_SELECTED_COUNTRY_DIAL] = dial
}
