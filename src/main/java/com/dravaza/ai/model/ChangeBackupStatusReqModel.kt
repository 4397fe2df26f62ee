package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** status: 1 cloud backup on, 0 off. */
data class ChangeBackupStatusReqModel(
    @SerializedName("status")
    val status: Int
)
