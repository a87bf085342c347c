/*
 * Draws a pill-shaped text option whose colours invert when it is selected, and calls onClick when
 * it is tapped.
 */
package com.calravex.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle

import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

@Composable
fun OptionItem(
    label: String,
    selected: Boolean,
    style : TextStyle = AppTypography.captionRegular,
    onClick: () -> Unit
) {
    // A selected option is filled with the primary text colour, so its label switches to the
    // N000_N400 colour instead.
    val bg = if (selected) {
        colorResource(R.color.text_primary)
    } else {
        colorResource(R.color.N000_N250)
    }
    val textColor = if (selected) {
        colorResource(R.color.N000_N400)
    } else {
        colorResource(R.color.text_primary)
    }
    // When selected, the border matches the fill, so only the unselected state shows a separate
    // N075_N300 outline.
    val border = if (selected) {
        colorResource(R.color.text_primary)
    } else {
        colorResource(R.color.N075_N300)
    }
    val shape = RoundedCornerShape(Spacing.spacing16)
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here: the first padding sits outside the background and border, so it
    // acts as a margin that is still inside the clickable area, while the second padding spaces
    // the label within the pill.
    Text(
        label,
        modifier = Modifier
            .focusable()
            .indication(interactionSource, ripple())
            .clickable(onClick = onClick)
            .padding(horizontal =  Spacing.spacing4, vertical = Spacing.spacing8)
            .background(bg, shape)
            .border(Spacing.borderWidth1, border, shape)
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        style = style.copy(color = textColor)
    )
}
