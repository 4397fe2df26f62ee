package com.dravaza.ai.otp

/**
 * Turns an OTP secret into its raw UTF-8 bytes, with spaces removed.
 */
object OtpSecretBytes {
    fun decode(secret: String): ByteArray {
        return secret
            .replace(" ", "")
            .toByteArray(Charsets.UTF_8)
    }
}
