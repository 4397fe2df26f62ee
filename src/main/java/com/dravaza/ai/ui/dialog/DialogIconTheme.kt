package com.dravaza.ai.ui.dialog

import com.dravaza.ai.R

/**
 * Colour set for the round icon of a center dialog; [CenterDialogConfig] takes its icon background
 * and stroke defaults from here. A null alpha keeps the colour's own alpha.
 */
enum class DialogIconTheme(
    val bgColorRes: Int,
    val bgColorAlpha: Float?,
    val strokeColorRes: Int,
    val strokeColorAlpha: Float?,
) {
    GREEN(R.color.theme_primary_tint_10, null, R.color.theme_primary_tint_15, null),
    ORANGE(R.color.theme_warning_subtle, null, R.color.theme_warning, null),
    RED(R.color.theme_danger_subtle, null, R.color.theme_danger, null),
    GRAY(R.color.ui_border, 0.6f, R.color.ui_border, 0.8f),
}
