/*
 * Holds one verification request as read from JSON by Gson, with each field bound to its key. It
 * adds a check for whether the request is pending and a login account that falls back to the
 * external user flag.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class VerifyRequestResModel(
    @SerializedName("verifyId") val verifyId: Long = 0L,
    @SerializedName("appName") val appName: String? = null,
    @SerializedName("appLogo") val appLogo: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("expireTime") val expireTime: String? = null,
    @SerializedName("creationDate") val creationDate: String? = null,
    @SerializedName("appPortalUrl") val appPortalUrl: String? = null,
    @SerializedName("timeoutInterval") val timeoutInterval: Int? = null,
    @SerializedName("externalUserFlag") val externalUserFlag: String? = null,
    @SerializedName("loginAccount") val loginAccount: String? = null
) {
    /**
     * A null status counts as not pending.
     */
    val isPending: Boolean get() = status == STATUS_PENDING

    /**
     * A null or blank login account gives externalUserFlag instead, or "" if that is null, so "  "
     * with flag "x" gives "x".
     */
    fun resolvedLoginAccount(): String =
        loginAccount.orEmpty().ifBlank { externalUserFlag.orEmpty() }

    companion object {
        // Status value meaning the request is pending.
        const val STATUS_PENDING = 1
    }
}
