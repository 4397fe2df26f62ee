/*
 * Gson-serialized request body carrying an account, a verification code and the new password.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordReqModel(
    @SerializedName("account")
    val account: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("newPassword")
    val newPassword: String
)
