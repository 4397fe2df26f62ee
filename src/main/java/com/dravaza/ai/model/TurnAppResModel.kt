/*
 * Both link fields are nullable with null defaults, so either may be absent.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class TurnAppResModel(
    @SerializedName("schemeUrl")
    val schemeUrl: String? = null,
    @SerializedName("appPortalUrl")
    val appPortalUrl: String? = null
)
