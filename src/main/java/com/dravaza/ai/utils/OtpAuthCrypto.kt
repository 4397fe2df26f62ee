/*
 * Encrypts and decrypts strings with AES-GCM under a fixed key, producing text of the form
 * "v1.<nonce>.<ciphertext>" with both parts in unwrapped Base64. encrypt draws a fresh 12-byte
 * nonce on each call, and decrypt reads it back from the middle segment. As a result, each output
 * stands alone, and the same input gives a different output every time.
 */
package com.dravaza.ai.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.security.SecureRandom

object OtpAuthCrypto {
    private const val VERSION = "v1"
    private const val KEY_TEXT = "PLACEHOLDER_OTPAUTH_AES_KEY_32B!"
    private const val NONCE_SIZE = 12
    private const val TAG_BITS = 128
    private val secureRandom = SecureRandom()

    fun encrypt(plaintext: String): String {
        // With GCM, a nonce must not repeat under the same key, so each message gets a random one.
        val nonce = ByteArray(NONCE_SIZE).also { secureRandom.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(), GCMParameterSpec(TAG_BITS, nonce))
        // doFinal's output carries the 128-bit authentication tag after the encrypted bytes.
        val encrypted = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        return listOf(VERSION, nonce.toBase64(), encrypted.toBase64()).joinToString(".")
    }

    fun decrypt(ciphertext: String): String {
        val parts = ciphertext.split(".")
        // Rejects anything that is not exactly three dot-separated segments starting with VERSION.
        require(parts.size == 3 && parts[0] == VERSION) { "Invalid ciphertext" }

        val nonce = parts[1].fromBase64()
        val encrypted = parts[2].fromBase64()
        require(nonce.size == NONCE_SIZE) { "Invalid nonce" }

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec(), GCMParameterSpec(TAG_BITS, nonce))
        // Throws AEADBadTagException if the bytes or nonce were changed or were made under a
        // different key.
        val plaintext = cipher.doFinal(encrypted)
        return plaintext.toString(Charsets.UTF_8)
    }

    private fun keySpec(): SecretKeySpec {
        // The key is the UTF-8 bytes of KEY_TEXT, so that text's byte length (16, 24 or 32) sets
        // the AES key size.
        return SecretKeySpec(KEY_TEXT.toByteArray(Charsets.UTF_8), "AES")
    }

    private fun ByteArray.toBase64(): String {
        return Base64.encodeToString(this, Base64.NO_WRAP)
    }

    private fun String.fromBase64(): ByteArray {
        return Base64.decode(this, Base64.NO_WRAP)
    }
}
