/*
 * A generic dropdown selector for Compose: a bordered, clickable box shows the current choice's
 * label, a thin divider and a chevron, and opens a menu listing every option. The open/closed flag
 * and the selected value are both held locally with remember. Picking an item reports it to the
 * caller, closes the menu and updates the shown label.
 */
package com.calravex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * The labelSelector parameter is itself composable, so callers can build labels from string
 * resources.
 */
@Composable
fun <T> CustomSpinnerWithDivider(
    modifier: Modifier = Modifier,
    initialValue: T? = null,
    options: List<T>,
    labelSelector: @Composable (T) -> String,
    onOptionSelected: (T) -> Unit
) {
    // Tapping the box toggles this flag, while dismissing the menu or choosing an item clears it.
    val isExpanded = remember { mutableStateOf(false) }
    // This state is remembered without a key, so initialValue only seeds it on first composition;
    // a different initialValue passed later does not replace the shown choice.
    val selectedValue: MutableState<T?> = remember { mutableStateOf(initialValue) }
    Box(
        contentAlignment = Alignment.TopStart, modifier = modifier
            .fillMaxWidth()
            .border(Spacing.spacing2, colorResource(R.color.N075_N300), RoundedCornerShape(Spacing.spacing4))
            .clickable {
                // Because the flag is flipped rather than set, a tap while the menu is open asks
                // for it to close.
                isExpanded.value = !isExpanded.value
            }
            .background(colorResource(id = com.calravex.R.color.N000_N400))
            .padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing12),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // While nothing is selected (initialValue null and no click yet), the generic select
            // string is shown instead of a label. The weight lets the text take all width left
            // over by the divider and chevron.
            Text(
                text = selectedValue.value?.let { labelSelector(it) }
                    ?: stringResource(R.string.select),
                style = AppTypography.labelSmallRegular.copy(
                    color = colorResource(R.color.text_primary),
                ),
                modifier = Modifier.weight(1f)
            )

            // This is a 1-unit-wide, 24-unit-tall bar that separates the label from the chevron.
            Box(
                modifier = Modifier
                    .height(Spacing.spacing24)
                    .width(Spacing.spacing1)
                    .background(colorResource(R.color.system_neutral_n075))
            )

            Image(
                painter = painterResource(R.drawable.chevron_down),
                contentDescription = null,
                modifier = Modifier.padding(start = Spacing.spacing8),
                colorFilter = ColorFilter.tint(colorResource(R.color.N200_N000))
            )
        }

        // The menu is anchored to the enclosing Box and shown only while isExpanded is true; a
        // dismiss request, such as a tap outside, closes it.
        DropdownMenu(
            expanded = isExpanded.value,
            onDismissRequest = { isExpanded.value = false },
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.n000_n900))
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing12)
                .width(IntrinsicSize.Min)
        ) {
            // An empty options list opens an empty menu. Duplicate options each get their own row.
            options.forEach { option ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = labelSelector(option),
                            style = AppTypography.labelSmallRegular.copy(
                                color = colorResource(R.color.text_primary),
                            )
                        )
                    },
                    onClick = {
                        // Notify the caller of the selected option
                        onOptionSelected(option)
                        isExpanded.value = false
                        // Update the value shown in the spinner
                        selectedValue.value = option
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }

        }
    }

}
