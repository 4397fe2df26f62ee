package com.dravaza.ai.ui.dialog

import java.io.Serializable

/** What [InputCenterDialogFragment] reports: the entered text on confirm, or a cancel. */
sealed class InputDialogResult : Serializable {
    object Cancel : InputDialogResult()

    data class Confirm(val text: String) : InputDialogResult()
}
