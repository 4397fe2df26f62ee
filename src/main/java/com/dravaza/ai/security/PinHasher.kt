/*
 * Each call to hash draws a fresh 16-byte salt, so hashing the same PIN twice gives different
 * strings. verify parses such a string, reuses its iteration count and salt, and compares in
 * constant time. verifyLegacy checks the older unsalted form, and both checks return false rather
 * than throwing on malformed input.
 */
package com.dravaza.ai.security

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * PIN hashes are PBKDF2-HMAC-SHA256 with a random salt, stored as "pbkdf2$iterations$salt$hash".
 * Legacy hashes (kept in preferences by older versions) are the hex SHA-256 of "userId:pin".
 */
object PinHasher {
    private const val PREFIX = "pbkdf2"
    private const val ITERATIONS = 10_000
    private const val KEY_BITS = 256
    private const val SALT_SIZE = 16
    private val secureRandom = SecureRandom()

    fun hash(userId: String, pin: String): String {
        val salt = ByteArray(SALT_SIZE).also { secureRandom.nextBytes(it) }
        val derived = derive(userId, pin, salt, ITERATIONS)
        // The layout is pbkdf2$10000$salt$hash with salt and hash in standard Base64, whose
        // alphabet has no $, so splitting on $ yields exactly four parts.
        return listOf(PREFIX, ITERATIONS.toString(), encode(salt), encode(derived)).joinToString("$")
    }

    fun verify(userId: String, pin: String, stored: String): Boolean {
        val parts = stored.split("$")
        if (parts.size != 4 || parts[0] != PREFIX) return false
        // The count stored in the string is used, not the current constant, so hashes made with
        // another count still verify; zero, negative or non-numeric counts fail.
        val iterations = parts[1].toIntOrNull()?.takeIf { it > 0 } ?: return false
        // Bad Base64 or a derivation error becomes false here.
        return runCatching {
            val salt = Base64.getDecoder().decode(parts[2])
            val expected = Base64.getDecoder().decode(parts[3])
            MessageDigest.isEqual(expected, derive(userId, pin, salt, iterations))
        }.getOrDefault(false)
    }

    fun verifyLegacy(userId: String, pin: String, legacyStored: String): Boolean {
        if (legacyStored.isBlank()) return false
        val digest = MessageDigest.getInstance("SHA-256").digest("$userId:$pin".toByteArray(Charsets.UTF_8))
        val hex = digest.joinToString("") { "%02x".format(it) }
        return MessageDigest.isEqual(hex.toByteArray(), legacyStored.trim().lowercase().toByteArray())
    }

    /** The user id is part of the key material, so a hash never verifies for another user. */
    private fun derive(userId: String, pin: String, salt: ByteArray, iterations: Int): ByteArray {
        val spec = PBEKeySpec("$userId:$pin".toCharArray(), salt, iterations, KEY_BITS)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    }

    private fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}
