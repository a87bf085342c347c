/*
 * Holds a label's text and style, plus colour resource ids for the text and the icon tint.
 */
package com.calravex.ui.components

import androidx.compose.ui.text.TextStyle

import com.calravex.R
import com.calravex.ui.theme.AppTypography

data class LabeledTooltipIconState(
    val text: String,
    val textStyle: TextStyle = AppTypography.bodySmall,
    val textColor: Int = R.color.text_primary,
    val iconTint: Int = R.color.tooltip_color
)
