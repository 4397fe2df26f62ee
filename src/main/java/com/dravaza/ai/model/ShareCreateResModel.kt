package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/** 创建分享的响应 */
data class ShareCreateResModel(
    @SerializedName("shareId") val shareId: Long = 0,
    @SerializedName("shareCode") val shareCode: String? = null,
    @SerializedName("shareLink") val shareLink: String? = null,
    @SerializedName("shareMode") val shareMode: Int? = null,
    @SerializedName("expireTime") val expireTime: String? = null
) : Serializable
