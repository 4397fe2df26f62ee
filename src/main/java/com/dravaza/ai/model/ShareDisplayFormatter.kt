/*
 * Turns share data into display text: share codes grouped in fours, localized mode and validity
 * labels, QR payloads and spaced OTP codes, with labels looked up by key through LanguageManager.
 */
package com.dravaza.ai.model

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import java.util.Locale

object ShareDisplayFormatter {

    fun formatShareCode(raw: String?): String {
        if (raw.isNullOrBlank()) return ""
        // Hyphens and spaces go first, so "ABCD-EFGH12" becomes "ABCD EFGH 12".
        val normalized = raw.replace(" ", "").replace("-", "")
        // 每 4 位一组，用空格分隔：XXXX XXXX XXXX
        return normalized.chunked(4).joinToString(" ")
    }

    fun formatShareLink(raw: String?): String = raw?.trim().orEmpty()

    /**
     * Any mode but 2, unknown ones included, gets the online label.
     */
    fun shareModeLabel(shareMode: Int): String =
        if (shareMode == 2) LanguageManager.getString("share_created.mode_offline")
        else LanguageManager.getString("share_created.mode_online")

    fun expireTypeLabel(expireType: Int?): String = when (expireType) {
        1    -> LanguageManager.getString("share_created.validity_10_minutes")
        2    -> LanguageManager.getString("share_created.validity_1_hour")
        3    -> LanguageManager.getString("share_created.validity_1_day")
        4    -> LanguageManager.getString("share_created.validity_7_days")
        5    -> LanguageManager.getString("share_created.validity_permanent")
        else -> ""
    }

    /**
     * Link beats code; when both are blank a fixed text keeps the QR payload non-empty.
     */
    fun qrContent(shareLink: String?, shareCode: String?): String = when {
        !shareLink.isNullOrBlank() -> shareLink
        !shareCode.isNullOrBlank() -> shareCode
        else                       -> "dravaza-share"
    }

    fun qrContentForCreated(data: ShareCreatedNavData): String = when (data.shareMode) {
        // Mode 2 encodes the plain asset URI instead, or an empty string when it is null.
        2    -> data.plainOtpAssetUri ?: ""
        else -> qrContent(data.result.shareLink, data.result.shareCode)
    }

    /**
     * 格式化 OTP 验证码显示，6位 → "XXX XXX"
     */
    fun formatOtpCode(raw: String?): String {
        if (raw.isNullOrBlank()) return "000 000"
        // "123456" gives "123 456", "12" stays "12", and any digits past six all follow the space.
        val digits = raw.filter { it.isDigit() }
        return if (digits.length <= 3) {
            digits
        } else {
            "${digits.take(3)} ${digits.drop(3)}"
        }
    }

    /**
     * 格式化 ISO 时间字符串
     */
    fun formatExpireTime(isoTime: String?): String = DateTimeDisplayFormatter.format(isoTime)

    fun normalizeShareCode(input: String): String {
        // Also uppercases under Locale.US, so lowercase input gives the same result as uppercase
        // input.
        return input.trim().replace(" ", "").replace("-", "").uppercase(Locale.US)
    }
}
