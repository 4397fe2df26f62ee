/*
 * Gson model of a verification history entry, with times kept as unparsed strings and status
 * nullable.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class VerifyHistoryResModel(
    @SerializedName("verifyId")
    val verifyId: Long = 0,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("verifyTime")
    val verifyTime: String? = null,
    @SerializedName("creationDate")
    val creationDate: String? = null
)
