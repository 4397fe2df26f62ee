/*
 * Response envelope pairing a numeric code and optional message with nullable UserData.
 */
package com.dravaza.ai.model

data class UserInfo(
    val code: Int,
    val message: String?,
    val data: UserData?
)
