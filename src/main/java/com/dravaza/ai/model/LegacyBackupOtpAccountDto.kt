/*
 * Describes one OTP account from a legacy backup, which Gson maps from JSON keys matching the
 * property names. Every field is nullable and defaults to null, so keys absent from the backup
 * stay null; period is held as a string rather than a number.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class LegacyBackupOtpAccountDto(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("path")
    val path: String? = null,

    @SerializedName("secret")
    val secret: String? = null,

    @SerializedName("period")
    val period: String? = null,

    @SerializedName("issuer")
    val issuer: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("isTotp")
    val isTotp: Boolean? = null,

    @SerializedName("stickyTime")
    val stickyTime: Long? = null,

    @SerializedName("securityMode")
    val securityMode: Boolean? = null,

    @SerializedName("isBackup")
    val isBackup: Boolean? = null
)
