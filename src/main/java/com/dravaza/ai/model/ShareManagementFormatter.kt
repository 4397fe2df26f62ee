/*
 * Builds text for the share management list: the app name inside an OTP asset URI, who received a
 * share, and localized status and tab labels. App names go through resolveOtpAuthUri, which
 * decrypts "v1." values, then OtpAuthUriParser; any failure along the way yields an empty string.
 */
package com.dravaza.ai.model

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.otp.OtpAuthUriParser
import com.dravaza.ai.utils.OtpAuthCrypto

object ShareManagementFormatter {

    fun appNameFromOtpAssetUri(otpAssetUri: String?): String {
        val raw = resolveOtpAuthUri(otpAssetUri) ?: return ""
        return OtpAuthUriParser.parse(raw)?.appName.orEmpty()
    }

    fun recipientDisplay(receiverRemark: String?, receiverUser: String?): String {
        // The remark beats the user name; with neither, the not-received label is shown.
        if (!receiverRemark.isNullOrBlank()) return receiverRemark
        if (!receiverUser.isNullOrBlank()) return receiverUser
        return LanguageManager.getString("share_management.not_received")
    }

    fun statusLabel(status: Int?): String = when (status) {
        1 -> LanguageManager.getString("share_management.status_active")
        2 -> LanguageManager.getString("share_management.status_expired")
        3 -> LanguageManager.getString("share_management.status_revoked")
        else -> ""
    }

    /**
     * Tab 0 means all statuses; tabs 1 to 3 match statusLabel's codes.
     */
    fun tabLabel(status: Int): String = when (status) {
        0 -> LanguageManager.getString("share_management.tab_all")
        1 -> LanguageManager.getString("share_management.tab_active")
        2 -> LanguageManager.getString("share_management.tab_expired")
        3 -> LanguageManager.getString("share_management.tab_revoked")
        else -> ""
    }

    // "v1." 前缀表示已加密的 otpauth URI，解密失败时返回 null
    private fun resolveOtpAuthUri(otpAssetUri: String?): String? {
        if (otpAssetUri.isNullOrBlank()) return null
        return try {
            if (otpAssetUri.startsWith("v1.")) OtpAuthCrypto.decrypt(otpAssetUri) else otpAssetUri
        } catch (e: Throwable) {
            null
        }
    }
}
