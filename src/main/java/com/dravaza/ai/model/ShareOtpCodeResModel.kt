package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * OTP 分享 — 当前验证码及剩余秒数
 */
data class ShareOtpCodeResModel(
    @SerializedName("code")             val code: String? = null,
    @SerializedName("remainingSeconds") val remainingSeconds: Int = 0
)
