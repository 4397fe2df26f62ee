/*
 * Holds the user data returned on login, which Gson maps from same-named JSON keys. userId
 * defaults to 0 rather than null, while the other fields stay null when absent; expiration and
 * creationDate arrive as strings.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class LoginResModel(
    @SerializedName("userId")
    val userId: Long = 0,

    @SerializedName("account")
    val account: String? = null,

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("expiration")
    val expiration: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("areaCode")
    val areaCode: String? = null,

    @SerializedName("phoneNo")
    val phoneNo: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("creationDate")
    val creationDate: String? = null
)
