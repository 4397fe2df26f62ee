package com.dravaza.ai.viewmodel.verify

/** 输入 PIN 页所需的认证请求信息（由 ViewModel 组装） */
data class VerifyPinNav(
    val verifyId: Long,
    val appName: String,
    val appLogo: String?,
    val loginAccount: String,
    val expireTime: String?,
    val appPortalUrl: String?,
    val timeoutInterval: Int,
)
