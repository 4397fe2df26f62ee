/*
 * Encrypts and decrypts UTF-8 text with AES, using a key given as a hex string and exchanging the
 * ciphertext as Base64 without line breaks. Both methods check the key length, turn the hex into
 * bytes with hexToByte and keep only the first 16 bytes as a 128-bit key. encrypt lets exceptions
 * propagate, while decrypt logs them and returns null.
 */
package com.dravaza.ai.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

object AESUtil {

    /**
     * This mode uses no IV, so the Base64 output holds only the ciphertext.
     */
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    private const val AES_KEY_BYTES = 16   // First 16 bytes of key
    private const val MIN_KEY_LENGTH = 32 // Hex key must be at least 32 chars


    @Throws(Exception::class)
    fun encrypt(sSrc: String, sKey: String): String {
        // 32 hex characters decode to the 16 bytes that copyOfRange needs; a shorter key fails
        // here with IllegalArgumentException.
        require(sKey.length >= MIN_KEY_LENGTH) {
            "Key length must be at least 32"
        }

        // sKey is hex string, first decode hex into bytes
        val keyBytes = hexToByte(sKey).copyOfRange(0, AES_KEY_BYTES)

        val cipher = Cipher.getInstance(TRANSFORMATION)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)

        val encrypted = cipher.doFinal(sSrc.toByteArray(Charsets.UTF_8))

        // NO_WRAP keeps the output on one line; decrypt decodes it with the same flag.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }


    /**
     * Any failure, such as a short key, bad Base64, non-hex key characters or bad padding, is
     * logged and returned as null.
     */
    fun decrypt(base64Data: String, sKey: String): String? {
        return try {
            require(sKey.length >= MIN_KEY_LENGTH) {
                "Key length must be at least 32"
            }

            // Decode Base64 to bytes
            val encryptedData = Base64.decode(base64Data, Base64.NO_WRAP)

            // sKey is hex string, first decode hex into bytes
            val keyBytes = hexToByte(sKey).copyOfRange(0, AES_KEY_BYTES)

            val cipher = Cipher.getInstance(TRANSFORMATION)
            val keySpec = SecretKeySpec(keyBytes, "AES")
            cipher.init(Cipher.DECRYPT_MODE, keySpec)

            val decrypted = cipher.doFinal(encryptedData)

            String(decrypted, Charsets.UTF_8)
        } catch (e: Exception) {
            Timber.e(e, "AESUtil.decrypt failed")
            null
        }
    }

    /**
     * Converts hex string to byte array
     */
    private fun hexToByte(hex: String): ByteArray {
        // Each pair of characters becomes one byte, and a trailing odd character is ignored.
        // Integer.decode gives 0 to 255, and toByte wraps values above 127, e.g. "ff" gives 255
        // and then -1; non-hex characters throw NumberFormatException.
        val len = hex.length / 2
        val result = ByteArray(len)

        for (i in 0 until len) {
            result[i] = Integer.decode("0x${hex.substring(i * 2, i * 2 + 1)}${hex.substring(i * 2 + 1, i * 2 + 2)}").toByte()
        }
        return result
    }
}
