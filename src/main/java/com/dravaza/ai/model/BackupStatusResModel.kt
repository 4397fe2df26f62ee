/*
 * Holds a backup status response read by Gson; status, frequency and lastBackupTime stay null when
 * absent, while otpCount and hasMasterPassword fall back to 0 and false.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class BackupStatusResModel(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("frequency")
    val frequency: Int? = null,
    @SerializedName("lastBackupTime")
    val lastBackupTime: String? = null,
    @SerializedName("otpCount")
    val otpCount: Int = 0,
    @SerializedName("hasMasterPassword")
    val hasMasterPassword: Boolean = false
)
