package com.dravaza.ai.verify

import com.dravaza.ai.model.VerifyRequestResModel

/**
 * The open verify-request screen, registered with [VerifyRequestPollingMonitor] so the next
 * queued request is shown in place and the session is closed when none is left.
 */
interface VerifyAuthHost {
    fun displayNextRequest(request: VerifyRequestResModel)
    fun closeVerifySession()
}
