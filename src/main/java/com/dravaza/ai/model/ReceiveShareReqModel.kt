/*
 * Gson request body holding only a shareCode string.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ReceiveShareReqModel(
    @SerializedName("shareCode")
    val shareCode: String
)
