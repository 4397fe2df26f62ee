package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * type is one of [VerificationCodeType]; login (1) unless given.
 */
data class SendEmailCodeReqModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("type")
    val type: Int = VerificationCodeType.LOGIN
)
