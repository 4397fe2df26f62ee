/*
 * Turns lists of OTP account DTOs into an encrypted backup string and back. Encryption serializes
 * the list to JSON with the caller's Gson and passes it to BackupCrypto. Decryption first tries
 * the input as plain JSON. If that fails and the input contains the separator, it decrypts the
 * input and parses the result the same way. Parsing accepts an array or a single object, in the
 * current field layout or a legacy one, and each account is converted or normalized so that
 * missing or out-of-range values get fixed defaults.
 */
package com.dravaza.ai.model

import com.dravaza.ai.security.BackupCrypto
import com.dravaza.ai.security.BackupCryptoException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object BackupPayloadCodec {
    private const val SEPARATOR = "~"
    private const val DEFAULT_DIGITS = 6
    private const val DEFAULT_PERIOD = 30
    private const val DEFAULT_COUNTER = 0L

    /**
     * Gson needs these reflected generic types to build typed lists, because a raw List class
     * would give untyped maps.
     */
    private val newAccountListType = object : TypeToken<List<BackupOtpAccountDto>>() {}.type
    private val legacyAccountListType = object : TypeToken<List<LegacyBackupOtpAccountDto>>() {}.type

    fun encryptAccounts(
        accounts: List<BackupOtpAccountDto>,
        masterPassword: String,
        gson: Gson
    ): String {
        val plaintext = gson.toJson(accounts)
        return BackupCrypto.encrypt(plaintext, masterPassword)
    }

    fun decryptAccounts(
        encryptedData: String,
        cryptoKey: String,
        gson: Gson
    ): List<BackupOtpAccountDto> {
        val payload = encryptedData.trim()
        if (payload.isBlank()) throw BackupCryptoException("Invalid backup payload")

        // Plain JSON backups are accepted as-is
        parsePlaintextPayload(payload, gson)?.let { accounts ->
            return accounts
        }

        if (!isAesEncryptedPayload(payload)) {
            throw BackupCryptoException("Unsupported backup payload format")
        }

        // The decrypted text must itself be a non-empty JSON array or object; anything else,
        // including an empty array, ends in the same error.
        val plaintext = BackupCrypto.decrypt(payload, cryptoKey)
        return parsePlaintextPayload(plaintext, gson)
            ?: throw BackupCryptoException("Invalid backup payload")
    }

    /**
     * Returns null instead of throwing when the text is not a JSON array or object, when Gson
     * cannot read it, when a legacy item has no secret, or when the list is empty, so the caller
     * can try the next format.
     */
    private fun parsePlaintextPayload(raw: String, gson: Gson): List<BackupOtpAccountDto>? {
        val payload = raw.trim()
        return runCatching {
            when {
                payload.startsWith('[') -> parseAccountArrayPlaintext(payload, gson)
                payload.startsWith('{') -> listOf(parseSingleAccountPlaintext(payload, gson))
                else -> null
            }
        }.getOrNull()?.takeIf { it.isNotEmpty() }
    }

    private fun parseAccountArrayPlaintext(plaintext: String, gson: Gson): List<BackupOtpAccountDto> {
        // One legacy field name anywhere in the text switches the whole array to the legacy
        // layout; a JSON null gives an empty list, which the caller treats as no match.
        return if (isLegacyAccountJson(plaintext)) {
            val legacyList: List<LegacyBackupOtpAccountDto> =
                gson.fromJson(plaintext, legacyAccountListType) ?: emptyList()
            legacyList.map { it.toBackupDto() }
        } else {
            val newList: List<BackupOtpAccountDto> =
                gson.fromJson(plaintext, newAccountListType) ?: emptyList()
            newList.map { it.normalize() }
        }
    }

    private fun parseSingleAccountPlaintext(plaintext: String, gson: Gson): BackupOtpAccountDto {
        if (isLegacyAccountJson(plaintext)) {
            val legacy = gson.fromJson(plaintext, LegacyBackupOtpAccountDto::class.java)
                ?: throw BackupCryptoException("Invalid backup item")
            return legacy.toBackupDto()
        }
        val backup = gson.fromJson(plaintext, BackupOtpAccountDto::class.java)
            ?: throw BackupCryptoException("Invalid backup item")
        return backup.normalize()
    }

    // Encrypted payloads are made of separator-joined parts
    private fun isAesEncryptedPayload(payload: String): Boolean {
        return payload.contains(SEPARATOR)
    }

    // Legacy backups are recognised by their field names
    private fun isLegacyAccountJson(json: String): Boolean {
        return json.contains("\"path\"") || json.contains("\"issuer\"") || json.contains("\"isTotp\"")
    }

    private fun LegacyBackupOtpAccountDto.toBackupDto(): BackupOtpAccountDto {
        // A legacy item without a usable secret fails here; inside parsePlaintextPayload this
        // exception is caught and the whole payload counts as unparsed.
        val resolvedSecret = secret?.trim().orEmpty()
        if (resolvedSecret.isEmpty()) {
            throw BackupCryptoException("Invalid legacy backup item: missing secret")
        }

        val (resolvedAppName, resolvedAccount) = resolveAppNameAndAccount()

        // Legacy items carry no digits, algorithm or counter, so those get fixed values; otpType
        // is 1 unless isTotp is explicitly false, and a period of "45" becomes 45 while "0" or
        // "abc" falls back to 30.
        return BackupOtpAccountDto(
            appName = resolvedAppName,
            account = resolvedAccount,
            secret = resolvedSecret,
            otpType = if (isTotp != false) 1 else 2,
            digits = DEFAULT_DIGITS,
            algorithm = 1,
            period = period?.toIntOrNull()?.takeIf { it > 0 } ?: DEFAULT_PERIOD,
            counter = DEFAULT_COUNTER
        )
    }

    private fun LegacyBackupOtpAccountDto.resolveAppNameAndAccount(): Pair<String, String> {
        val pathValue = path.orEmpty().trim()
        // The path "Mail:bob" gives app "Mail" and account "bob". The two-part limit means "a:b:c"
        // keeps "b:c" as the account, and an empty side falls back to issuer or label. Without a
        // colon, issuer wins and path serves as the app name only when issuer is blank.
        if (pathValue.contains(':')) {
            val parts = pathValue.split(':', limit = 2)
            val app = parts[0].trim().ifBlank { issuer.orEmpty().trim() }
            val accountName = parts.getOrNull(1).orEmpty().trim().ifBlank { label.orEmpty().trim() }
            return app to accountName
        }

        val app = issuer.orEmpty().trim().ifBlank { pathValue }
        return app to label.orEmpty().trim()
    }

    /**
     * Trims the text fields and replaces out-of-range numbers: otpType 5 becomes 1, digits 0
     * becomes 6, an algorithm outside 1 to 3 becomes 1, and counter -3 becomes 0.
     */
    private fun BackupOtpAccountDto.normalize(): BackupOtpAccountDto {
        return copy(
            appName = appName.trim(),
            account = account.trim(),
            secret = secret.trim(),
            otpType = otpType.takeIf { it == 1 || it == 2 } ?: 1,
            digits = digits.takeIf { it > 0 } ?: DEFAULT_DIGITS,
            algorithm = algorithm.takeIf { it == 1 || it == 2 || it == 3 } ?: 1,
            period = period.takeIf { it > 0 } ?: DEFAULT_PERIOD,
            counter = counter.coerceAtLeast(0L)
        )
    }
}
