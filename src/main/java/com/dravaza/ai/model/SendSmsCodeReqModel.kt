package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * type is one of [VerificationCodeType]; login (1) unless given.
 */
data class SendSmsCodeReqModel(
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("phoneNo")
    val phoneNo: String,
    @SerializedName("type")
    val type: Int = VerificationCodeType.LOGIN
)
