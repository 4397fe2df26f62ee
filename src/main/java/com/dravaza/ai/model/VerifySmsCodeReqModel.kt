/*
 * Checks a code sent to areaCode plus phoneNo; type must be given, since it has no default.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class VerifySmsCodeReqModel(
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("phoneNo")
    val phoneNo: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val type: Int
)
