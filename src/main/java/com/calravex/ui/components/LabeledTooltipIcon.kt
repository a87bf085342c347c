/*
 * Shows a text label followed by a tinted tooltip icon in one vertically centered row. Text, text
 * style, text color and icon tint all come from the passed LabeledTooltipIconState, and a tap on
 * the icon is forwarded to onTooltipClick.
 */
package com.calravex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.calravex.R
import com.calravex.ui.theme.Spacing

@Composable
fun LabeledTooltipIcon(
    modifier: Modifier = Modifier,
    state: LabeledTooltipIconState,
    onTooltipClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The color resource from the state replaces whatever color the state's text style
        // carries, via copy.
        Text(
            text = state.text,
            style = state.textStyle.copy(color = colorResource(state.textColor))
        )
        Spacer(modifier = Modifier.width(Spacing.spacing4))
        // Only the icon is clickable, not the label; a null contentDescription gives the icon no
        // spoken label for accessibility services.
        Image(
            modifier = Modifier.clickable(
                onClick = { onTooltipClick() }
            ),
            painter = painterResource(R.drawable.ic_tooltip_transparent),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(state.iconTint))
        )
    }
}
