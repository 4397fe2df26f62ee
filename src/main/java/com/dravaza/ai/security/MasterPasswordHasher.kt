package com.dravaza.ai.security

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Derives the backup key from the master password with PBKDF2-HMAC-SHA256, salted with the user
 * id. The result is deterministic, so the same user and password always give the same key.
 */
object MasterPasswordHasher {
    private const val ITERATIONS = 10_000
    private const val KEY_BITS = 256
    private const val SALT_PREFIX = "dravaza-backup:"

    fun hash(userId: String, plainPassword: String): String {
        val salt = (SALT_PREFIX + userId).toByteArray(Charsets.UTF_8)
        val spec = PBEKeySpec(plainPassword.toCharArray(), salt, ITERATIONS, KEY_BITS)
        val derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return derived.joinToString("") { "%02x".format(it) }
    }
}
