/*
 * Carries one entry of a batch OTP code response, keyed by shareId; when a value is absent, code
 * and status stay null, period is 30 and the other numbers are 0.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class BatchOtpCodeItemResModel(
    @SerializedName("shareId")
    val shareId: Long = 0,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("remainingSeconds")
    val remainingSeconds: Int = 0,
    @SerializedName("nextCodeTimestamp")
    val nextCodeTimestamp: Long = 0,
    @SerializedName("period")
    val period: Int = 30,
    @SerializedName("status")
    val status: Int? = null
)
