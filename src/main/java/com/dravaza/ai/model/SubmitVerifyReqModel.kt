/*
 * Request body carrying a true or false result for verifyId.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class SubmitVerifyReqModel(
    @SerializedName("verifyId")
    val verifyId: Long,
    @SerializedName("verifyResult")
    val verifyResult: Boolean
)
