/*
 * Gson-mapped request body naming a bind by id and app id, both optional.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class DeleteAppBindReqModel(
    @SerializedName("bindId")
    val bindId: Long? = null,

    @SerializedName("appId")
    val appId: String? = null
)
