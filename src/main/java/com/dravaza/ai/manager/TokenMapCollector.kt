/*
 * Turns each preferences snapshot into its token and forwards it to the downstream collector in
 * order.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored token.
class TokenMapCollector<T>(private val downstream: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not Preferences throws ClassCastException.
        val preferences = value as Preferences
        // Null when no token is stored; null is still emitted.
        val token = preferences[UserPreferences.KEY_TOKEN]
        downstream.emit(token)
    }
}
