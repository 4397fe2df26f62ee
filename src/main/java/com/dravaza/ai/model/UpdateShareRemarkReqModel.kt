/*
 * Gson request body pairing a receiver user id with an optional remark.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class UpdateShareRemarkReqModel(
    @SerializedName("receiverUserId")
    val receiverUserId: Long,
    @SerializedName("remark")
    val remark: String? = null
)
