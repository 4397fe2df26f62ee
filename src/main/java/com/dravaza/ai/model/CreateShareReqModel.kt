/*
 * Gson request body for a share; expireType is the only field that may be null.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class CreateShareReqModel(
    @SerializedName("shareContent")
    val shareContent: String,
    @SerializedName("shareMode")
    val shareMode: Int,
    @SerializedName("expireType")
    val expireType: Int?
)
