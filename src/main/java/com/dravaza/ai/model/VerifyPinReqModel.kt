/*
 * Gson request body carrying a verifyId, the PIN string, and an approved flag.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class VerifyPinReqModel(
    @SerializedName("verifyId")
    val verifyId: Long,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("approved")
    val approved: Boolean
)
