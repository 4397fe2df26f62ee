package com.dravaza.ai.viewmodel.verify

/** 审核通过后导航所需的应用展示信息 */
data class VerifyApprovedNav(
    val appName: String,
    val appPortalUrl: String?,
)
