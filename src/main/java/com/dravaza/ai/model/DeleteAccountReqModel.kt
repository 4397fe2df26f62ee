/*
 * Gson request body carrying one required confirmWord string.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountReqModel(
    @SerializedName("confirmWord")
    val confirmWord: String
)
