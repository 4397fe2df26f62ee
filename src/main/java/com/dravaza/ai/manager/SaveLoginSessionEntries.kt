/*
 * Writes a signed-in user's id, username and optional token, then marks the session logged in.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLoginSessionEntries(
    userId: String,
    username: String,
    token: String?
) {
    this[UserPreferences.KEY_USER_ID] = userId
    this[UserPreferences.KEY_USERNAME] = username
    // A null or blank token leaves any previously stored token in place.
    if (!token.isNullOrBlank()) {
        this[UserPreferences.KEY_TOKEN] = token
    }
    this[UserPreferences.KEY_IS_LOGGED_IN] = true
}
