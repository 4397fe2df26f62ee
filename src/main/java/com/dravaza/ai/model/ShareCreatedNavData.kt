package com.dravaza.ai.model

import java.io.Serializable

/** 分享创建成功后传递的导航数据 */
data class ShareCreatedNavData(
    val appName: String,
    val account: String,
    val shareMode: Int,
    val expireType: Int?,
    val result: ShareCreateResModel,
    val plainOtpAssetUri: String? = null,
) : Serializable
