/*
 * Serialises an OTP account as an otpauth URI string; Uri.Builder encodes the label path and the
 * query values, which are written in the order secret, issuer when present, algorithm, digits,
 * then counter or period.
 */
package com.dravaza.ai.otp

import android.net.Uri
import com.dravaza.ai.database.entity.OtpAccountEntity

/**
 * Writes an account as an `otpauth://` URI, the form OtpAuthUriParser reads back.
 */
object OtpAuthUriBuilder {

    fun build(entity: OtpAccountEntity): String {
        // Only otpType 2 becomes hotp; any other value is written as totp.
        val type = if (entity.otpType == 2) "hotp" else "totp"
        val label = if (entity.appName.isBlank()) entity.account else "${entity.appName}:${entity.account}"
        // Codes 2 and 3 map to SHA256 and SHA512; any other code becomes SHA1.
        val algorithm = when (entity.algorithm) {
            2 -> "SHA256"
            3 -> "SHA512"
            else -> "SHA1"
        }
        val builder = Uri.Builder()
            .scheme("otpauth")
            .authority(type)
            .appendPath(label)
            .appendQueryParameter("secret", entity.secret.replace(" ", "").uppercase())
        if (entity.appName.isNotBlank()) builder.appendQueryParameter("issuer", entity.appName)
        builder.appendQueryParameter("algorithm", algorithm)
            .appendQueryParameter("digits", entity.digits.toString())
        if (entity.otpType == 2) {
            builder.appendQueryParameter("counter", entity.counter.toString())
        } else {
            builder.appendQueryParameter("period", entity.period.toString())
        }
        return builder.build().toString()
    }
}
