package com.dravaza.ai.viewmodel.verify

/** One-off events of the incoming verify request screen. */
sealed class AuthRequestEvent {
    /** Approved so far: the user confirms with the PIN next. */
    data class NavigateToPin(val nav: VerifyPinNav) : AuthRequestEvent()

    /** The server recorded the rejection. */
    object Rejected : AuthRequestEvent()

    /** The request timed out before the user answered. */
    data class Expired(val message: String) : AuthRequestEvent()

    data class Error(val message: String) : AuthRequestEvent()
}
