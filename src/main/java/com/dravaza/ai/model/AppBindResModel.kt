package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** One bound login account of a third-party app. */
data class AppBindResModel(
    @SerializedName("bindId")
    val bindId: Long = 0,
    @SerializedName("loginAccount")
    val loginAccount: String? = null,
    @SerializedName("lastVerifyTime")
    val lastVerifyTime: String? = null,
    @SerializedName("successCount")
    val successCount: Int = 0,
    @SerializedName("appPortalUrl")
    val appPortalUrl: String? = null
)
