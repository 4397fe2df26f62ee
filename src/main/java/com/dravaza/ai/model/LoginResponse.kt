/*
 * Login reply envelope holding a code, a message and nullable user data.
 */
package com.dravaza.ai.model

data class LoginResponse(
    val code: Int,
    val message: String,
    val data: LoginResModel?
)
