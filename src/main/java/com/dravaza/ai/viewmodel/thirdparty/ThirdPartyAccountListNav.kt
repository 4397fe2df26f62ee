package com.dravaza.ai.viewmodel.thirdparty

/**
 * 跳转「第三方应用账号列表」页时携带的导航参数。
 */
data class ThirdPartyAccountListNav(
    val appId: String,
    val appName: String,
    val appLogo: String?,
    val appPortalUrl: String?,
    val accountCount: Int,
    val successCount: Int,
    val lastVerifyTime: String?,
)
