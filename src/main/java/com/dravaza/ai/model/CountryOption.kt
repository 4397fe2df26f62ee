package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** A country of the login region list: ISO code, dial code and names in en / zh-Hans / zh-Hant. */
data class CountryOption(
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("cn")
    val cn: String? = null,
    @SerializedName("tc")
    val tc: String? = null
)
