/*
 * Immutable display state for one share row: raw ids and status, with ready-made labels and flags
 * that decide which actions appear.
 */
package com.dravaza.ai.viewmodel.share

data class ShareManagementItemUi(
    val shareId: Long,
    val appName: String,
    val status: Int,
    val statusLabel: String,
    val recipientLabel: String,
    val receiverUserId: Long,
    val receiverRemark: String?,
    val showRemarkAction: Boolean,
    val showRevokeAction: Boolean,
    val showDeleteAction: Boolean
)
