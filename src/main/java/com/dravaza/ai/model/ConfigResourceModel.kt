package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** A resource pack: a zip at resourceUrl, updated when resourceHash changes. */
data class ConfigResourceModel(
    @SerializedName("resourceName")
    val resourceName: String? = null,
    @SerializedName("resourceHash")
    val resourceHash: String? = null,
    @SerializedName("resourceUrl")
    val resourceUrl: String? = null
)
