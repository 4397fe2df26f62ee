package com.dravaza.ai.viewmodel.mine

/** Navigation out of the reset-PIN method choice. */
sealed class ChangePinNavTarget {
    /** Continue to code verification by the chosen [method]. */
    data class SendCode(val method: VerificationMethod) : ChangePinNavTarget()
}
