package com.calravex.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * A reusable chip component that displays option text with a checkmark icon when selected.
 *
 * Features:
 * - Displays text in a centered row
 * - Shows checkmark icon on the right when selected
 * - Supports selected and unselected states
 * - All colors from color resources
 * - Arrangement.Center for centered text and icon
 *
 * @param modifier Modifier for the component
 * @param text The option text to display
 * @param selected Whether the option is currently selected
 * @param onClick Callback when the chip is clicked
 */
@Composable
fun OptionChipWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selection inverts the palette. The text_primary fill is paired with N000_N400 text, and the
    // unselected state swaps them back.
    val backgroundColor = if (selected) {
        colorResource(R.color.text_primary)
    } else {
        colorResource(R.color.N000_N250)
    }

    val textColor = if (selected) {
        colorResource(R.color.N000_N400)
    } else {
        colorResource(R.color.text_primary)
    }

    // When selected, the border matches the fill so no outline shows. Unselected chips get a
    // separate N075_N300 outline.
    val borderColor = if (selected) {
        colorResource(R.color.text_primary)
    } else {
        colorResource(R.color.N075_N300)
    }

    // The background and border share one shape, so the outline follows the same rounded corners
    // as the fill.
    val shape = RoundedCornerShape(Spacing.spacing20)
    // Modifier order matters. clickable and background come before padding, so the tap area and
    // the fill cover the padded region. The border draws over the fill. Any caller modifier is
    // applied first, and then fillMaxWidth always stretches the chip.
    Row(
        modifier = modifier.fillMaxWidth()
            .clickable(
                onClick = onClick
            )
            .background(
                color = backgroundColor,
                shape = shape
            )
            .border(
                width = Spacing.spacing1,
                color = borderColor,
                shape = shape
            )
            .padding(
                horizontal = Spacing.spacing20,
                vertical = Spacing.spacing10
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = AppTypography.labelBold.copy(
                color = textColor,
                textAlign = TextAlign.Center
            )
        )
        
        // Show checkmark icon on the right when selected
        if (selected) {
            // The checkmark is decorative (no description). Its tint equals the selected text
            // color so the icon and label match.
            Image(
                painter = painterResource(id = R.drawable.checkmark),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.N000_N400))
            )
        }
    }
}
