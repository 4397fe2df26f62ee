/*
 * Gson request body with area code and phone number sent separately, plus a code.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class LoginByPhoneCodeReqModel(
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("phoneNo")
    val phoneNo: String,
    @SerializedName("code")
    val code: String
)
