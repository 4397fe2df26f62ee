package com.dravaza.ai.ui.dialog

import java.io.Serializable

/** Texts shown by [GenericBottomSheetDialog]: title, description and its single action button. */
data class BottomSheetDialogConfig(
    val title: String,
    val description: String,
    val buttonText: String,
) : Serializable
