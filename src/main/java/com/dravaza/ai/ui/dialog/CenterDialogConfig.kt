/*
 * Holds what a centered dialog needs to render. The icon's background and stroke colors and alphas
 * default to the chosen icon theme, but each can be overridden on its own.
 */
package com.dravaza.ai.ui.dialog

import com.dravaza.ai.R

/**
 * A null secondaryButton leaves only the primary button.
 */
data class CenterDialogConfig(
    val iconName: String,
    val iconTheme: DialogIconTheme,
    val title: String,
    val description: CharSequence,
    val primaryButton: DialogButtonConfig,
    val secondaryButton: DialogButtonConfig? = null,
    val iconBgColorRes: Int = iconTheme.bgColorRes,
    val iconBgAlpha: Float? = iconTheme.bgColorAlpha,
    val iconStrokeColorRes: Int = iconTheme.strokeColorRes,
    val iconStrokeAlpha: Float? = iconTheme.strokeColorAlpha,
    val iconStrokeWidthRes: Int = R.dimen.shape_stroke_thin,
    val scrimColorRes: Int = R.color.ui_scrim,
    val scrimAlpha: Int = 102,
)
