/*
 * Draws text inside a rounded pill with a fill, a one-unit border and centred bold caption text.
 * Colours are passed as resource ids and resolved during composition, and both paddings can be
 * overridden.
 */
package com.calravex.ui.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

@Composable
fun PillTextContainer(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes backgroundColorRes: Int = R.color.y075_y050,
    @ColorRes borderColorRes: Int = R.color.Y100_Y050,
    @ColorRes textColorRes: Int = R.color.system_neutral_n500,
    horizontalPadding: Dp = Spacing.spacing12,
    verticalPadding: Dp = Spacing.spacing4
) {
    // Modifier order matters: background and border are drawn at the outer bounds before padding
    // insets the text, so the padding sits inside the pill, and the caller's modifier is applied
    // outside all of it.
    Text(
        modifier = modifier
            .background(
                color = colorResource(backgroundColorRes),
                shape = RoundedCornerShape(Spacing.spacing16),
            )
            .border(
                width = Spacing.spacing1,
                color = colorResource(borderColorRes),
                shape = RoundedCornerShape(Spacing.spacing16)
            )
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        text = text,
        style = AppTypography.captionBold.copy(
            color = colorResource(textColorRes),
            textAlign = TextAlign.Center
        )
    )
}
