package com.dravaza.ai.ui.dialog

import java.io.Serializable

/**
 * What a center or bottom-sheet dialog reports in its result Bundle. Serializable so it can be put
 * with putSerializable; callers test it with `is`, which still holds after a copy is deserialized.
 */
sealed class DialogResult : Serializable {
    /** The primary button was tapped. */
    object Confirm : DialogResult()

    /** The secondary button was tapped. */
    object Cancel : DialogResult()

    /** The dialog was closed without a button: scrim tap or back press. */
    object Dismiss : DialogResult()
}
