package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** One account in a cloud backup; mirrors OtpAccountEntity's OTP fields. */
data class BackupOtpAccountDto(
    @SerializedName("appName")
    val appName: String,
    @SerializedName("account")
    val account: String,
    @SerializedName("secret")
    val secret: String,
    @SerializedName("otpType")
    val otpType: Int,
    @SerializedName("digits")
    val digits: Int,
    @SerializedName("algorithm")
    val algorithm: Int,
    @SerializedName("period")
    val period: Int,
    @SerializedName("counter")
    val counter: Long
)
