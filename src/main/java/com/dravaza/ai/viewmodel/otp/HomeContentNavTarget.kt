package com.dravaza.ai.viewmodel.otp

/** Navigation targets of the home code list. */
enum class HomeContentNavTarget {
    ADD_OTP,
    SHARE_MANAGEMENT,
    SHOW_LOGIN_DIALOG
}
