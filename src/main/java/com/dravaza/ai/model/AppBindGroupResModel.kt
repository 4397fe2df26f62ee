/*
 * Gson fills these classes by their @SerializedName keys. Every constructor parameter has a
 * default, so Kotlin generates a no-arg constructor, and absent keys leave null strings, zero
 * counts and a null summary list instead of failing.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/** A third-party app with the accounts bound to it. */
data class AppBindGroupResModel(
    @SerializedName("appId")
    val appId: String? = null,
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("appLogo")
    val appLogo: String? = null,
    @SerializedName("appPortalUrl")
    val appPortalUrl: String? = null,
    @SerializedName("accountCount")
    val accountCount: Int = 0,
    @SerializedName("successCount")
    val successCount: Int = 0,
    @SerializedName("lastVerifyTime")
    val lastVerifyTime: String? = null,
    @SerializedName("accountSummaries")
    val accountSummaries: List<AccountSummary>? = null
) {
    /**
     * Per-account entry nested in accountSummaries; it is also fully defaulted, so bindId is 0
     * when the key is missing.
     */
    data class AccountSummary(
        @SerializedName("bindId")
        val bindId: Long = 0,
        @SerializedName("loginAccount")
        val loginAccount: String? = null,
        @SerializedName("lastVerifyTime")
        val lastVerifyTime: String? = null,
        @SerializedName("appPortalUrl")
        val appPortalUrl: String? = null
    )
}
