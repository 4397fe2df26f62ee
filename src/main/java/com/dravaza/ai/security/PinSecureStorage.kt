package com.dravaza.ai.security

import android.content.Context

/**
 * Holds each user's PIN hash (from PinHasher) in app-private preferences, apart from the
 * DataStore that UserPreferences clears on logout.
 */
class PinSecureStorage(context: Context) {
    private val prefs = context.applicationContext
        .getSharedPreferences("pin_secure_storage", Context.MODE_PRIVATE)

    fun hasPin(userId: String): Boolean = !getPinHash(userId).isNullOrBlank()

    fun savePinHash(userId: String, hash: String) {
        // commit, not apply: UserPreferences blanks the legacy copy only after this has returned.
        prefs.edit().putString(key(userId), hash).commit()
    }

    fun getPinHash(userId: String): String? = prefs.getString(key(userId), null)

    private fun key(userId: String) = "pin_hash_$userId"
}
