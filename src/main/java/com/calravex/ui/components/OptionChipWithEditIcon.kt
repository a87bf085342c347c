/*
 * Shows one option as a chip that always looks selected, with a tinted edit icon beside it.
 * Tapping the chip does nothing; only the icon reports a tap, through onEditClick.
 */
package com.calravex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.calravex.R
import com.calravex.ui.theme.Spacing

@Composable
fun OptionChipWithEditIcon(
    modifier: Modifier = Modifier,
    text: String,
    onEditClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the chip all the width the icon leaves, which keeps the icon at the row's
        // end. Selected is fixed to true and onClick does nothing, so the chip only displays the
        // value.
        OptionChipWithIcon(
            modifier = Modifier.weight(1f),
            text = text,
            selected = true,
            onClick = {}
        )
        // Padding comes before clickable, so the 8-unit gap to the left of the icon does not
        // respond to taps.
        Image(
            painter = painterResource(R.drawable.icon_edit),
            contentDescription = "Edit",
            modifier = Modifier
                .padding(start = Spacing.spacing8)
                .clickable { onEditClick() },
            colorFilter = ColorFilter.tint(colorResource(R.color.text_link_default))
        )
    }
}
