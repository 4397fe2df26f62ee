package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 使用邮箱验证码重置 App PIN
 */
data class ResetPinByEmailReqModel(
    @SerializedName("email")
    val email: String?,           // 邮箱：可选
    @SerializedName("code")
    val code: String,             // 验证码
    @SerializedName("newPin")
    val newPin: String,           // 新 PIN
    @SerializedName("confirmNewPin")
    val confirmNewPin: String     // 确认新 PIN
)
