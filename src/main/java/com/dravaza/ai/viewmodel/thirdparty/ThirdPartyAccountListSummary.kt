package com.dravaza.ai.viewmodel.thirdparty

/** Header figures of the account list: accounts, verifications summed over them, last use. */
data class ThirdPartyAccountListSummary(
    val appName: String,
    val accountCount: Int,
    val totalSuccessCount: Int,
    val lastVerifyTime: String?,
)
