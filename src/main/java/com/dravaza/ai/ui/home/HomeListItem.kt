/*
 * Models the two kinds of rows on the home list, locally stored OTP accounts and shares received
 * online, under one sealed type. The shared properties give the sorter and the list a key, a sort
 * timestamp, display text and an inactive flag. Each variant also keeps its own data, such as the
 * prebuilt code and its period.
 */
package com.dravaza.ai.ui.home

import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.model.ShareManagementFormatter
import com.dravaza.ai.model.ShareReceiveNavData

sealed class HomeListItem {
    abstract val itemKey: String
    abstract val sortTimestamp: Long
    abstract val title: String
    abstract val subtitle: String
    abstract val isInactive: Boolean

    data class LocalAccount(
        val entity: OtpAccountEntity,
        val code: String,
        val totalSeconds: Int,
    ) : HomeListItem() {
        /**
         * The prefix keeps keys distinct across the two variants, so local id 5 gives "local_5"
         * and share id 5 gives "online_5".
         */
        override val itemKey: String get() = "local_${entity.id}"
        override val sortTimestamp: Long get() = entity.createdAt
        override val title: String get() = entity.appName
        override val subtitle: String get() = entity.account
        override val isInactive: Boolean get() = false
    }

    data class OnlineShare(
        val shareId: Long,
        val appName: String,
        val account: String,
        val status: Int,
        val code: String,
        val remainingSeconds: Int,
        /** 毫秒级时间戳 */
        val nextCodeTimestamp: Long,
        val expireTime: String?,
        val otpPeriod: Int = 30,
        override val sortTimestamp: Long,
    ) : HomeListItem() {
        override val itemKey: String get() = "online_$shareId"
        override val title: String get() = appName
        override val subtitle: String get() = account
        /**
         * Statuses 2 and 3 count as inactive, and HomeListSorter places those items after all
         * active ones.
         */
        override val isInactive: Boolean
            get() = status == 2 ||
                status == 3

        val statusLabel: String get() = ShareManagementFormatter.statusLabel(status)

        /**
         * The nav data carries this item's own status.
         */
        fun toNavData(): ShareReceiveNavData = ShareReceiveNavData(
            shareId = shareId,
            appName = appName,
            account = account,
            status = status,
            expireTime = expireTime,
        )
    }
}
