/*
 * A closed set of one-off events for a share-management view: a toast message, revoke or delete
 * confirmations keyed by share id, a remark-editing prompt, and a request to finish.
 */
package com.dravaza.ai.viewmodel.share

sealed class ShareManagementEvent {
    data class Toast(val message: String) : ShareManagementEvent()
    data class ShowRevokeDialog(val shareId: Long) : ShareManagementEvent()
    data class ShowDeleteDialog(val shareId: Long) : ShareManagementEvent()
    data class ShowRemarkDialog(
        val shareId: Long,
        val receiverUserId: Long,
        val currentRemark: String
    ) : ShareManagementEvent()

    /**
     * A singleton object because finishing carries no data.
     */
    object Finish : ShareManagementEvent()
}
