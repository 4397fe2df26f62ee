/*
 * Results of the PIN step: approval with app details, rejection, or error.
 */
package com.dravaza.ai.viewmodel.verify

sealed class VerifyPinEvent {
    data class Approved(val nav: VerifyApprovedNav) : VerifyPinEvent()
    object Rejected : VerifyPinEvent()
    data class Error(val message: String) : VerifyPinEvent()
}
