package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** frequency: 0 off, 1 daily, 2 weekly, 3 monthly. */
data class SetBackupFrequencyReqModel(
    @SerializedName("frequency")
    val frequency: Int
)
