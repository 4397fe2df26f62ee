package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** One page of a list: count is the total for the query, list this page's rows. */
data class PageRespModel<T>(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("list")
    val list: List<T>? = null
)
