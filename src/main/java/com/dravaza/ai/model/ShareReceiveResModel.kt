package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** A share as share/verifycode previews it and share/receiveshare claims it. */
data class ShareReceiveResModel(
    @SerializedName("shareId") val shareId: Long = 0,
    @SerializedName("shareCode") val shareCode: String? = null,
    @SerializedName("shareMode") val shareMode: Int? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("appName") val appName: String? = null,
    @SerializedName("account") val account: String? = null,
    @SerializedName("expireTime") val expireTime: String? = null
)
