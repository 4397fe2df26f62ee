package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * OTP 分享详情
 */
data class ShareDetailResModel(
    @SerializedName("shareId")       val shareId: Long = 0L,
    @SerializedName("appName")       val appName: String? = null,
    @SerializedName("account")       val account: String? = null,
    @SerializedName("shareMode")     val shareMode: Int? = null,
    @SerializedName("status")        val status: Int? = null,
    @SerializedName("expireTime")    val expireTime: String? = null,
    @SerializedName("remark")        val remark: String? = null,
    @SerializedName("creationDate")  val creationDate: String? = null
)
