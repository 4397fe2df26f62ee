/*
 * Holds one bound third-party login; it defaults to zero successes and no portal URL.
 */
package com.dravaza.ai.ui.thirdparty

data class ThirdPartyAccountItem(
    val bindId: Long,
    val loginAccount: String,
    val lastVerifyTime: String?,
    val successCount: Int = 0,
    val appPortalUrl: String? = null
)
