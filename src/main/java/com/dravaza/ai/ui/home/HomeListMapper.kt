/*
 * Converts local account entities and received-share API models into home list items, and merges
 * later batch code updates into existing share items. Missing text becomes empty and counts are
 * clamped. API times become epoch milliseconds through parseApiTimestamp and normalizeEpochMillis.
 */
package com.dravaza.ai.ui.home

import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.model.BatchOtpCodeItemResModel
import com.dravaza.ai.model.ReceivedShareListResModel
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.otp.TotpGenerator
import com.dravaza.ai.utils.DateTimeDisplayFormatter

object HomeListMapper {

    fun localAccount(entity: OtpAccountEntity): HomeListItem.LocalAccount {
        // The code is computed once here, so the item holds a snapshot and must be mapped again to
        // show a fresh code.
        val result = TotpGenerator.generate(
            entity.secret,
            entity.otpType,
            entity.digits,
            entity.algorithm,
            entity.period,
            entity.counter,
        )
        return HomeListItem.LocalAccount(
            entity = entity,
            code = result.formattedCode,
            totalSeconds = entity.period,
        )
    }

    fun onlineShare(model: ReceivedShareListResModel): HomeListItem.OnlineShare {
        return HomeListItem.OnlineShare(
            shareId = model.shareId,
            appName = model.otpAppName.orEmpty(),
            account = model.otpAccount.orEmpty(),
            status = model.status ?: 1,
            code = ShareDisplayFormatter.formatOtpCode(model.code),
            remainingSeconds = model.remainingSeconds.coerceAtLeast(0),
            nextCodeTimestamp = normalizeEpochMillis(model.nextCodeTimestamp),
            expireTime = model.expireTime,
            otpPeriod = model.period.coerceAtLeast(1),
            sortTimestamp = parseApiTimestamp(model.receiveTime)?.takeIf { it > 0L }
                ?: parseApiTimestamp(model.creationDate),
        )
    }

    fun applyBatchUpdate(item: HomeListItem.OnlineShare, update: BatchOtpCodeItemResModel): HomeListItem.OnlineShare {
        // Only status and the code fields change, while identity, expiry and sort time stay; a
        // null status keeps the old one.
        return item.copy(
            status = update.status ?: item.status,
            code = ShareDisplayFormatter.formatOtpCode(update.code),
            remainingSeconds = update.remainingSeconds.coerceAtLeast(0),
            nextCodeTimestamp = normalizeEpochMillis(update.nextCodeTimestamp),
            otpPeriod = update.period.coerceAtLeast(1),
        )
    }

    fun parseApiTimestamp(isoTime: String?): Long {
        if (isoTime.isNullOrBlank()) return 0L
        return DateTimeDisplayFormatter.parseToMillis(isoTime) ?: 0L
    }

    fun normalizeEpochMillis(value: Long): Long {
        if (value <= 0L) return 0L
        // 小于 10^10 的值视为秒级时间戳，转换为毫秒
        return if (value < 10_000_000_000L) value * 1000L else value
    }
}
