package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** 查询已接收的验证码（单条结构）*/
data class ReceivedShareListResModel(
    @SerializedName("shareId") val shareId: Long = 0,
    @SerializedName("otpAppName") val otpAppName: String? = null,
    @SerializedName("otpAccount") val otpAccount: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("shareMode") val shareMode: Int? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("remainingSeconds") val remainingSeconds: Int = 0,
    @SerializedName("nextCodeTimestamp") val nextCodeTimestamp: Long = 0,
    @SerializedName("period") val period: Int = 30,
    @SerializedName("creationDate") val creationDate: String? = null,
    @SerializedName("receiveTime") val receiveTime: String? = null,
    @SerializedName("expireTime") val expireTime: String? = null
)
