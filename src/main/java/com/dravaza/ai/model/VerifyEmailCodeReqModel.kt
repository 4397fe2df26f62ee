/*
 * Checks an emailed code; type must be given, since it has no default.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class VerifyEmailCodeReqModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val type: Int
)
