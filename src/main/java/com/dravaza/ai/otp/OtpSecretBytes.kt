package com.dravaza.ai.otp

/**
 * Turns a Base32 (RFC 4648) OTP secret into its raw key bytes. Spaces and trailing '=' padding are
 * ignored and letters may be in either case; any other character outside the alphabet is skipped, so a
 * stored secret never stops its code from being computed.
 */
object OtpSecretBytes {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun decode(secret: String): ByteArray {
        val clean = secret.replace(" ", "").trimEnd('=').uppercase()
        val out = java.io.ByteArrayOutputStream(clean.length * 5 / 8)
        var buffer = 0
        var bits = 0
        for (c in clean) {
            val value = ALPHABET.indexOf(c)
            if (value < 0) continue
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                bits -= 8
                out.write((buffer shr bits) and 0xFF)
            }
        }
        return out.toByteArray()
    }
}
