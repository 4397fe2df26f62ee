/*
 * Carries one share between screens as a Serializable value. The three factories build it from an
 * offline parse, from a verify response, or from a receive response layered over the verified
 * data.
 */
package com.dravaza.ai.model

import com.dravaza.ai.otp.OtpAuthUriParser
import java.io.Serializable

/**
 * A share on its way to the confirm and live-code screens. Offline shares (mode 2) carry their
 * OTP in offlineOtp and never reach the server.
 */
data class ShareReceiveNavData(
    val shareId: Long,
    val appName: String,
    val account: String,
    val status: Int,
    val expireTime: String?,
    val shareMode: Int = 1,
    val shareCode: String = "",
    val offlineOtp: OtpAuthUriParser.ParsedOtp? = null
) : Serializable {
    companion object {
        /**
         * Offline shares get shareId 0, status 1, no expiry and the default empty shareCode; the
         * names come from the parsed OTP.
         */
        fun fromOfflineParsed(parsed: OtpAuthUriParser.ParsedOtp): ShareReceiveNavData =
            ShareReceiveNavData(
                shareId = 0,
                appName = parsed.appName,
                account = parsed.account,
                status = 1,
                expireTime = null,
                shareMode = 2,
                offlineOtp = parsed
            )

        /**
         * Missing names become empty strings, and a missing status or mode falls back to 1. The
         * caller's normalized code is stored because the response's shareCode is not read. For
         * example, status null with shareMode 2 gives status 1 and shareMode 2.
         */
        fun fromVerify(model: ShareReceiveResModel, normalizedCode: String): ShareReceiveNavData =
            ShareReceiveNavData(
                shareId = model.shareId,
                appName = model.appName.orEmpty(),
                account = model.account.orEmpty(),
                status = model.status ?: 1,
                expireTime = model.expireTime,
                shareMode = model.shareMode ?: 1,
                shareCode = normalizedCode
            )

        /** Fields the receive response leaves out keep their verified values. */
        fun fromReceive(model: ShareReceiveResModel, previous: ShareReceiveNavData): ShareReceiveNavData =
            previous.copy(
                shareId = model.shareId.takeIf { it > 0 } ?: previous.shareId,
                appName = model.appName?.takeIf { it.isNotBlank() } ?: previous.appName,
                account = model.account?.takeIf { it.isNotBlank() } ?: previous.account,
                status = model.status ?: previous.status,
                expireTime = model.expireTime ?: previous.expireTime,
                shareMode = model.shareMode ?: previous.shareMode
            )
    }
}
