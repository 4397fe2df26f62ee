package com.dravaza.ai.viewmodel.thirdparty

/**
 * 跳转「第三方应用账号」详情页时携带的导航参数。
 */
data class ThirdPartyOpenAccountNav(
    val bindId: Long,
    val appId: String,
    val appName: String,
    val appLogo: String?,
    val loginAccount: String,
    val appPortalUrl: String?,
    val lastVerifyTime: String?,
)
