package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * OTP 分享 — 单条记录（列表条目）
 */
data class ShareListResModel(
    @SerializedName("shareId")        val shareId: Long = 0L,
    @SerializedName("otpAssetUri")    val otpAssetUri: String? = null,
    @SerializedName("status")         val status: Int? = null,
    @SerializedName("expireTime")     val expireTime: String? = null,
    @SerializedName("receiverUserId") val receiverUserId: Long = 0L,
    @SerializedName("receiverUser")   val receiverUser: String? = null,
    @SerializedName("receiverRemark") val receiverRemark: String? = null,
    @SerializedName("receiveTime")    val receiveTime: String? = null,
    @SerializedName("creationDate")   val creationDate: String? = null
)
