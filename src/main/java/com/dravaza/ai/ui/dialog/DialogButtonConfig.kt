/*
 * Colour resources and optional background alpha for one dialog button.
 */
package com.dravaza.ai.ui.dialog

data class DialogButtonConfig(
    val text: String,
    val bgColorRes: Int,
    val textColorRes: Int,
    val bgAlpha: Float? = null
)
