package com.dravaza.ai.viewmodel.login

import com.dravaza.ai.model.LoginResModel

/**
 * A login the server accepted that is not saved yet, because the user must first set a PIN.
 * [fallbackAccount] is the account the user typed, used when the response carries no user name.
 */
data class PendingLoginSession(
    val loginData: LoginResModel,
    val fallbackAccount: String,
)
