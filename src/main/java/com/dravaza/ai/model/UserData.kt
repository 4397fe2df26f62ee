/*
 * User profile with every field a nullable string defaulting to null, id included.
 */
package com.dravaza.ai.model

data class UserData(
    val id: String? = null,
    val username: String? = null,
    val email: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    val areaCode: String? = null,
    val phoneNo: String? = null,
    val bio: String? = null
)
