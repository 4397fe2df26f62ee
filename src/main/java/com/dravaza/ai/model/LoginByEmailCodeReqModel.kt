/*
 * Gson request body with an email and a code, both required strings.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class LoginByEmailCodeReqModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("code")
    val code: String
)
