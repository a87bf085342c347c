/*
 * Shows one row of a negative-mark summary: a coloured dot, a label, a dashed leader that fills
 * the free width, and the numeric value at the end. The composable reads only value and labelRes
 * from NegativeMarkState. The dot colour comes from negativeMarkColor, which sorts the value into
 * three bands, and the label comes from the string resource.
 */
package com.calravex.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

@Composable
fun NegativeMarkItem(
    modifier: Modifier = Modifier,
    state: NegativeMarkState
) {
    // Only top padding is applied, so stacked rows are separated above each row and not below.
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(top= Spacing.spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(Spacing.spacing8)
                .background(
                    color = colorResource(negativeMarkColor(state.value)),
                    shape = CircleShape
                )
        )
        Spacer(modifier = Modifier.width(Spacing.spacing8))

        Text(
            text = stringResource(state.labelRes),
            style = AppTypography.captionBold.copy(color = colorResource(R.color.text_primary))
        )
        Spacer(modifier = Modifier.width(Spacing.spacing8))

        // weight(1f) gives the dashed line all width left after the dot, texts and spacers, which
        // pushes the value to the row's end edge.
        DashedLineWithDots(
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.grey025_N500),
            radius = Spacing.spacing1,
            gap = Spacing.spacing4
        )

        Spacer(modifier = Modifier.width(Spacing.spacing8))
        Text(
            text = state.value.toString(),
            style = AppTypography.captionBold.copy(color = colorResource(R.color.text_primary))
        )
    }
}

/**
 * Maps a count to a colour resource: 0 is green, 1 or 2 is yellow, and anything else is red,
 * including negatives, so 3 and -1 both give red.
 */
private fun negativeMarkColor(value: Int): Int {
    return when {
        value == 0 -> R.color.green_negative_mark
        value in 1..2 -> R.color.yellow_negative_mark
        else -> R.color.red_negative_mark
    }
}
