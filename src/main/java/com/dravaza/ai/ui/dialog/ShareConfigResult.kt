/*
 * Serializable result payload: the share mode, plus an expireType that is null outside mode 1.
 */
package com.dravaza.ai.ui.dialog

import java.io.Serializable

data class ShareConfigResult(
    val shareMode: Int,
    val expireType: Int?,
) : Serializable
