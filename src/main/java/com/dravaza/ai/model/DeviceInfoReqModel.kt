/*
 * Gson-mapped request body giving a device id, name and app version, each nullable and defaulting
 * to null.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class DeviceInfoReqModel(
    @SerializedName("deviceId")
    val deviceId: String? = null,

    @SerializedName("deviceName")
    val deviceName: String? = null,

    @SerializedName("appVersion")
    val appVersion: String? = null
)
