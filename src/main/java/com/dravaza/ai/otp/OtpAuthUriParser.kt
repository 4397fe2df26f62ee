package com.dravaza.ai.otp

import android.net.Uri
import java.io.Serializable
import java.net.URLDecoder

object OtpAuthUriParser {
    private const val DEFAULT_APP_NAME = ""
    private const val DEFAULT_ACCOUNT = "Account"
    private const val DEFAULT_PERIOD = 30
    private const val DEFAULT_COUNTER = 0L
    private const val DEFAULT_DIGITS = 6
    private val OTPAUTH_PATTERN = Regex(
        pattern = "^otpauth://(?<type>totp|hotp)/(?<label>[^?]*)(?:\\?(?<query>.*))?$",
        option = RegexOption.IGNORE_CASE
    )

    data class ParsedOtp(
        val appName: String,
        val account: String,
        val secret: String,
        val otpType: Int,
        val digits: Int,
        val algorithm: Int,
        val period: Int,
        val counter: Long
    ) : Serializable

    fun parse(raw: String): ParsedOtp? {
        val trimmed = raw.trim()
        if (!trimmed.startsWith("otpauth://", ignoreCase = true)) return null
        val match = OTPAUTH_PATTERN.matchEntire(trimmed)
        if (match != null) {
            val type = when (match.groups["type"]?.value?.lowercase()) {
                "totp" -> 1
                "hotp" -> 2
                else -> return null
            }
            val label = decode(match.groups["label"]?.value.orEmpty().removePrefix("/"))
            val params = parseQueryParameters(match.groups["query"]?.value.orEmpty())
            return buildParsed(type, label, params)
        }
        return parseWithAndroidUri(trimmed)
    }

    private fun parseWithAndroidUri(raw: String): ParsedOtp? {
        // An exception thrown by Uri.parse becomes a null result.
        val uri = runCatching { Uri.parse(raw) }.getOrNull() ?: return null
        if (!uri.scheme.equals("otpauth", ignoreCase = true)) return null
        val type = when (uri.host?.lowercase()) {
            "totp" -> 1
            "hotp" -> 2
            else -> return null
        }
        val label = decode(uri.path?.removePrefix("/").orEmpty())
        // When a name repeats, getQueryParameter supplies its first value.
        val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        return buildParsed(type, label, params)
    }

    private fun buildParsed(type: Int, pathLabel: String, params: Map<String, String>): ParsedOtp? {
        // Only a missing secret key yields null, and an empty value is kept as it is.
        val secret = params.param("secret")?.trim() ?: return null
        val issuerParam = params.param("issuer")?.takeIf { it.isNotBlank() }
        val (issuer, account) = resolveLabels(pathLabel, issuerParam)
        // A missing or unrecognised algorithm name falls back to 1.
        val algorithm = when (params.param("algorithm")?.uppercase()) {
            "SHA256" -> 2
            "SHA512" -> 3
            else -> 1
        }
        // Out-of-range numbers are clamped rather than rejected, so digits=10 becomes 8 and
        // period=5 becomes 15. Non-numeric values fall back to the defaults.
        val digits = params.param("digits")?.toIntOrNull()?.coerceIn(6, 8) ?: DEFAULT_DIGITS
        val period = params.param("period")?.toIntOrNull()?.coerceIn(15, 120) ?: DEFAULT_PERIOD
        val counter = params.param("counter")?.toLongOrNull() ?: DEFAULT_COUNTER
        return ParsedOtp(
            appName = issuer.ifBlank { DEFAULT_APP_NAME },
            account = account.ifBlank { DEFAULT_ACCOUNT },
            secret = secret,
            otpType = type,
            digits = digits,
            algorithm = algorithm,
            period = period,
            counter = counter
        )
    }

    /**
     * Pieces between '&' are trimmed and empty ones are dropped. A piece without '=' maps to an
     * empty value, and a repeated key keeps its last value, so "secret=AB&&digits" gives
     * {secret=AB, digits=""}.
     */
    private fun parseQueryParameters(query: String): Map<String, String> {
        return query
            .takeIf { it.isNotBlank() }
            ?.split('&')
            ?.asSequence()
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.associate { entry ->
                val separator = entry.indexOf('=')
                if (separator < 0) {
                    val key = decode(entry)
                    key to ""
                } else {
                    val key = decode(entry.substring(0, separator))
                    val value = decode(entry.substring(separator + 1))
                    key to value
                }
            }
            .orEmpty()
    }

    /**
     * A label with a colon splits at its first colon, and a non-empty issuer parameter replaces
     * the issuer from the path. Without a colon, the label becomes the account only when an issuer
     * parameter exists. "bob" with issuer=Acme gives (Acme, bob), while "bob" alone gives (bob,
     * bob).
     */
    private fun resolveLabels(pathLabel: String, issuerParam: String?): Pair<String, String> {
        return if (pathLabel.contains(':')) {
            val parts = pathLabel.split(':', limit = 2)
            val issuerFromPath = parts[0].trim()
            val account = parts[1].trim()
            val issuer = issuerParam?.trim()?.takeIf { it.isNotEmpty() } ?: issuerFromPath
            issuer to account
        } else {
            val issuer = issuerParam?.trim()?.takeIf { it.isNotEmpty() } ?: pathLabel.ifBlank { "" }
            val account = if (pathLabel.isNotBlank() && issuerParam != null) pathLabel else ""
            issuer to account.ifBlank { issuer }
        }
    }

    private fun Map<String, String>.param(key: String): String? {
        // The key is compared case-insensitively, and the first match in the map's iteration order
        // wins.
        return entries.firstOrNull { it.key.equals(key, ignoreCase = true) }?.value
    }

    private fun decode(value: String): String {
        // Malformed percent escapes leave the input unchanged, and '+' decodes to a space.
        return runCatching { URLDecoder.decode(value, Charsets.UTF_8.name()) }.getOrDefault(value)
    }
}
