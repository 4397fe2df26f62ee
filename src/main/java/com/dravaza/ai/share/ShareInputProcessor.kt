/*
 * Turns raw pasted text into navigation data for receiving a share, or null when nothing usable is
 * found. An otpauth URI is parsed offline. Otherwise, when online checks are allowed, a code
 * extracted from a share QR payload is verified first, and then the whole text is normalized and
 * verified as a share code.
 */
package com.dravaza.ai.share

import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.otp.DravazaShareQrParser
import com.dravaza.ai.otp.OtpAuthUriParser
import com.dravaza.ai.repository.ShareRepository

object ShareInputProcessor {

    suspend fun processForClipboard(
        raw: String,
        shareRepository: ShareRepository,
        allowOnlineVerification: Boolean = true,
    ): ShareReceiveNavData? {
        val trimmed = raw.trim()
        if (trimmed.isBlank()) return null

        if (trimmed.startsWith("otpauth://", ignoreCase = true)) {
            val parsed = OtpAuthUriParser.parse(trimmed) ?: return null
            return ShareReceiveNavData.fromOfflineParsed(parsed)
        }

        // Only otpauth input can succeed without a network call, so offline mode stops here.
        if (!allowOnlineVerification) return null

        // If the extracted code fails verification, the method falls through and tries the whole
        // text instead.
        DravazaShareQrParser.extractShareCode(trimmed)?.let { code ->
            verifyShareCodeSilently(code, shareRepository)?.let { return it }
        }

        val shareCode = ShareDisplayFormatter.normalizeShareCode(trimmed)
        if (shareCode.length < 4) return null

        return verifyShareCodeSilently(shareCode, shareRepository)
    }

    private suspend fun verifyShareCodeSilently(
        shareCode: String,
        shareRepository: ShareRepository,
    ): ShareReceiveNavData? {
        val normalized = ShareDisplayFormatter.normalizeShareCode(shareCode)
        if (normalized.isBlank() || normalized.length < 4) return null

        val result = shareRepository.verifyShareCode(normalized)
        // Any non-success result becomes null, so this path never surfaces errors.
        return if (result is ApiResult.Success) {
            ShareReceiveNavData.fromVerify(result.data, normalized)
        } else {
            null
        }
    }
}
