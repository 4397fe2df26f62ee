package com.dravaza.ai.otp

import java.math.BigInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Challenge-response codes per OCRA (RFC 6287), suite OCRA-1:HOTP-SHA1-6:QN10: the numeric
 * challenge is signed with the account's secret and truncated to six digits.
 */
object ChallengeCodeGenerator {
    private const val SUITE = "OCRA-1:HOTP-SHA1-6:QN10"
    private const val DIGITS = 6
    private const val QUESTION_BYTES = 128

    /** Returns null when the challenge is not 6 to 10 digits or the secret is not valid Base32. */
    fun generateChallengeCode(secretBase32: String, challenge: String): String? {
        val question = challenge.trim()
        if (question.length !in 6..10 || question.any { !it.isDigit() }) return null
        val key = runCatching { OtpSecretBytes.decode(secretBase32) }.getOrNull()
            ?.takeIf { it.isNotEmpty() } ?: return null

        // DataInput = suite, 0x00, then the question as hex of its decimal value, left-aligned and
        // zero-padded to 128 bytes.
        val questionHex = BigInteger(question).toString(16).uppercase().padEnd(QUESTION_BYTES * 2, '0')
        val questionBytes = ByteArray(QUESTION_BYTES) { i ->
            questionHex.substring(i * 2, i * 2 + 2).toInt(16).toByte()
        }
        val dataInput = SUITE.toByteArray(Charsets.US_ASCII) + byteArrayOf(0) + questionBytes

        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key, "HmacSHA1"))
        val hash = mac.doFinal(dataInput)
        val offset = hash.last().toInt() and 0x0F
        val binary = ((hash[offset].toInt() and 0x7F) shl 24) or
            ((hash[offset + 1].toInt() and 0xFF) shl 16) or
            ((hash[offset + 2].toInt() and 0xFF) shl 8) or
            (hash[offset + 3].toInt() and 0xFF)
        return (binary % 1_000_000).toString().padStart(DIGITS, '0')
    }
}
