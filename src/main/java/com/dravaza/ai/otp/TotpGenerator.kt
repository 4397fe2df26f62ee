/*
 * Produces counter-based or time-based one-time codes. generate decodes the Base32 secret and
 * clamps the period to at least 1 and the digits to 6..8. It then picks the moving factor (the
 * given counter for type 2, otherwise the time step) and passes it to computeOtp, which hashes it
 * with HMAC and truncates the hash to a zero-padded decimal string. The result also carries a
 * display form and the seconds left in the current period.
 */
package com.dravaza.ai.otp

import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Generates time-based and counter-based OTP codes.
 */
object TotpGenerator {

    /**
     * period holds the clamped value that was actually used, which can differ from the caller's
     * argument.
     */
    data class CodeResult(
        val code: String,
        val formattedCode: String,
        val remainingSeconds: Int,
        val period: Int
    )

    /**
     * Generate the current OTP code. OTP type 2 is counter-based; all other types use the time step.
     */
    fun generate(
        secretBase32: String,
        otpType: Int = 1,
        digits: Int = 6,
        algorithm: Int = 1,
        period: Int = 30,
        counter: Long = 0L,
        timestampMillis: Long = TotpTimeSync.nowMillis()
    ): CodeResult {
        val secretBytes = OtpSecretBytes.decode(secretBase32)
        val effectivePeriod = period.coerceAtLeast(1)
        val effectiveDigits = digits.coerceIn(6, 8)

        val timeStep = when (otpType) {
            2 -> counter
            else -> timestampMillis / 1000L / effectivePeriod
        }

        val remaining = when (otpType) {
            // Counter codes have no time window, so the full period is reported.
            2 -> effectivePeriod
            else -> {
                // For example, 95 000 ms with period 30 gives time step 3, elapsed 5 and remaining
                // 25.
                val elapsed = (timestampMillis / 1000L) % effectivePeriod
                (effectivePeriod - elapsed).toInt()
            }
        }

        val code = computeOtp(
            secret = secretBytes,
            counter = timeStep,
            digits = effectiveDigits,
            algorithm = algorithm
        )

        return CodeResult(
            code = code,
            formattedCode = formatCode(code),
            remainingSeconds = remaining.coerceAtLeast(0),
            period = effectivePeriod
        )
    }

    private fun computeOtp(
        secret: ByteArray,
        counter: Long,
        digits: Int,
        algorithm: Int
    ): String {
        val macAlgo = when (algorithm) {
            2 -> "HmacSHA256"
            3 -> "HmacSHA512"
            else -> "HmacSHA1"
        }
        val mac = Mac.getInstance(macAlgo)
        mac.init(SecretKeySpec(secret, macAlgo))
        // ByteBuffer is big-endian by default, so the counter is written most significant byte
        // first.
        val counterBuffer = ByteBuffer.allocate(8).putLong(counter).array()
        val hash = mac.doFinal(counterBuffer)

        // Dynamic truncation
        val offset = hash.last().toInt() and 0x0F
        // The offset is 0..15, so bytes up to index 18 are read. Masking the top bit keeps the
        // 31-bit value non-negative before the modulo.
        val truncatedHash = (
            ((hash[offset].toInt() and 0x7F) shl 24) or
                ((hash[offset + 1].toInt() and 0xFF) shl 16) or
                ((hash[offset + 2].toInt() and 0xFF) shl 8) or
                (hash[offset + 3].toInt() and 0xFF)
            )

        // digits is already limited to 6..8, so mod is at most 100 000 000 and fits in an Int.
        val mod = Math.pow(10.0, digits.toDouble()).toInt()
        val otp = truncatedHash % mod
        return otp.toString().padStart(digits, '0')
    }

    fun formatCode(code: String): String {
        // Only 6-digit codes are grouped, so "123456" becomes "123 456". Longer codes are returned
        // unchanged.
        return if (code.length == 6) "${code.substring(0, 3)} ${code.substring(3)}" else code
    }
}
