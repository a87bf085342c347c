/*
 * Draws a text label followed by a small tinted icon in one row. Only the icon responds to clicks,
 * by calling onIconClick. The text itself is not clickable.
 */
package com.calravex.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.calravex.ui.theme.Spacing

@Composable
fun LabeledTextWithClickableIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconTint: Color,
    text: String,
    style: TextStyle = LocalTextStyle.current,
    onIconClick: () -> Unit,
) {
    // Children are centered vertically and separated by a fixed Spacing.spacing4 gap. The text
    // comes first, so the icon always appears after it.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4),
    ) {
        Text(
            text = text,
            style = style,

        )
        // contentDescription is null, so accessibility services get no label for the icon.
        // clickable is applied after size, so the tap area is the 20-unit square and not larger.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(Spacing.spacing20)
                .clickable(onClick = onIconClick),
            colorFilter = ColorFilter.tint(iconTint),
        )
    }
}
