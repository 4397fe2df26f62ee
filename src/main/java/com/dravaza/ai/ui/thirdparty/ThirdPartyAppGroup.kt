/*
 * Carries one third-party app's accounts and verification counts, with flags derived from
 * accountCount.
 */
package com.dravaza.ai.ui.thirdparty

data class ThirdPartyAppGroup(
    val appId: String,
    val appName: String,
    val appLogo: String?,
    val accountCount: Int,
    val successCount: Int,
    val accounts: List<ThirdPartyAccountItem>,
    val lastVerifyTime: String?,
    val appPortalUrl: String? = null
) {
    /**
     * Goes by accountCount, not accounts.size: a count of 3 is expandable, 2 is not.
     */
    val isExpandable: Boolean get() = accountCount > COLLAPSED_ACCOUNT_COUNT
    val isMultiAccount: Boolean get() = accountCount > 1

    companion object {
        const val COLLAPSED_ACCOUNT_COUNT = 2
    }
}
