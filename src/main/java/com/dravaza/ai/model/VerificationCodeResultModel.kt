/*
 * Gson model of a verification code result with receiver, expiration and interval seconds, and an
 * optional debug code.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class VerificationCodeResultModel(
    @SerializedName("receiver")
    val receiver: String? = null,
    @SerializedName("expirationSeconds")
    val expirationSeconds: Int = 0,
    @SerializedName("intervalSeconds")
    val intervalSeconds: Int = 0,
    @SerializedName("debugCode")
    val debugCode: String? = null
)
