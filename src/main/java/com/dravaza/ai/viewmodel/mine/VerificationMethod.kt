package com.dravaza.ai.viewmodel.mine

/** Where a verification code is sent: the bound phone number or the bound e-mail address. */
enum class VerificationMethod {
    SMS,
    EMAIL
}
