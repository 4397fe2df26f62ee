/*
 * Navigation events from reset-PIN verification; ResetSuccess is the only case.
 */
package com.dravaza.ai.viewmodel.mine

sealed class VerifyResetPinNavEvent {
    object ResetSuccess : VerifyResetPinNavEvent()
}
