/*
 * Draws a pill-shaped, clickable filter chip made of an icon, the filter label and, when count is
 * positive, a small circular badge showing the count. It holds no state of its own; the caller
 * supplies count and decides what a click does.
 */
package com.calravex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.calravex.R
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.AppTypography.captionBold
import com.calravex.ui.theme.AppTypography.labelBold

@Composable
fun FilterButton(
    count: Int,
    onClick: () -> Unit
) {
    // A count of zero, or any negative count, hides the badge entirely rather than showing a
    // number.
    val isNotEmpty = count > 0

    // clickable comes first, so the whole pill responds to taps, padding included. Background and
    // border share CircleShape, so the outline follows the fill, and the final padding insets the
    // content inside the border.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(
                color = colorResource(R.color.N000_N250),
                shape = CircleShape
            )
            .border(
                width = Spacing.spacing1,
                color = colorResource(R.color.N075_N200),
                shape = CircleShape
            )
            .padding(
                horizontal = Spacing.spacing10,
                vertical = Spacing.spacing8
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is decorative, so it has no content description; the text label beside it
        // carries the meaning.
        Image(
            painter = painterResource(R.drawable.ic_personal_loan_filter),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.filter),
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            style = labelBold.copy(color = colorResource(R.color.text_primary)),
        )
        if (isNotEmpty) {
            // Order matters here: the circle is painted over the fixed spacing20 box first, then
            // the padding shrinks the text area inside it, so the number stays centred in the
            // circle. A count with several digits has to fit that fixed size.
            Text(
                text = count.toString(),
                modifier = Modifier
                    .background(colorResource(R.color.system_neutral_n400), CircleShape)
                    .size(Spacing.spacing20)
                    .padding(Spacing.spacing2),
                style = captionBold.copy(
                    color = colorResource(R.color.system_neutral_n075),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
