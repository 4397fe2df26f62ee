package com.dravaza.ai.security

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256-GCM for cloud backups. Output format: nonce~ciphertext (standard Base64 each, the
 * 16-byte tag appended to the ciphertext by GCM). The AES key is the SHA-256 of the key text.
 */
object BackupCrypto {
    private const val SEPARATOR = "~"
    private const val NONCE_SIZE = 12
    private const val TAG_BITS = 128
    private val secureRandom = SecureRandom()

    fun encrypt(plaintext: String, key: String): String {
        val nonce = ByteArray(NONCE_SIZE).also { secureRandom.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), GCMParameterSpec(TAG_BITS, nonce))
        val encrypted = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        return base64(nonce) + SEPARATOR + base64(encrypted)
    }

    /**
     * A wrong key or altered data fails the GCM tag check and is reported as BackupCryptoException.
     */
    fun decrypt(payload: String, key: String): String {
        val parts = payload.trim().split(SEPARATOR)
        if (parts.size != 2) throw BackupCryptoException("Invalid backup payload")
        return try {
            val nonce = Base64.getDecoder().decode(parts[0])
            val encrypted = Base64.getDecoder().decode(parts[1])
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key), GCMParameterSpec(TAG_BITS, nonce))
            cipher.doFinal(encrypted).toString(Charsets.UTF_8)
        } catch (e: Exception) {
            throw BackupCryptoException("Backup decryption failed", e)
        }
    }

    private fun keySpec(key: String): SecretKeySpec {
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        return SecretKeySpec(keyBytes, "AES")
    }

    private fun base64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}
