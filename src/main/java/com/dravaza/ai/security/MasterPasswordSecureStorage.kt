/*
 * A password can be checked because the hash is deterministic: verifyPassword recomputes it from
 * the same user id and password and compares it with the stored string in constant time. Writes
 * use apply, so the in-memory value changes at once and the disk write follows asynchronously.
 */
package com.dravaza.ai.security

import android.content.Context
import java.security.MessageDigest

/**
 * Keeps, per user, only MasterPasswordHasher.hash of the master password, in app-private
 * preferences. The stored hash is the backup key.
 */
class MasterPasswordSecureStorage(context: Context) {
    private val prefs = context.applicationContext
        .getSharedPreferences("master_password_secure_storage", Context.MODE_PRIVATE)

    /**
     * A stored but blank value counts as no password.
     */
    fun hasPassword(userId: String): Boolean = !getPasswordHash(userId).isNullOrBlank()

    fun savePassword(userId: String, plainPassword: String) {
        prefs.edit().putString(key(userId), MasterPasswordHasher.hash(userId, plainPassword)).apply()
    }

    fun verifyPassword(userId: String, plainPassword: String): Boolean {
        val stored = getPasswordHash(userId) ?: return false
        val candidate = MasterPasswordHasher.hash(userId, plainPassword)
        return MessageDigest.isEqual(stored.toByteArray(), candidate.toByteArray())
    }

    fun removePassword(userId: String) {
        prefs.edit().remove(key(userId)).apply()
    }

    fun getPasswordHash(userId: String): String? = prefs.getString(key(userId), null)

    private fun key(userId: String) = "master_password_hash_$userId"
}
