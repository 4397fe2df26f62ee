/*
 * Gson body pairing account and password under the same JSON keys.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class AccountLoginModel(
    @SerializedName("account")
    val account: String,
    @SerializedName("password")
    val password: String
)
