/*
 * Lets the user see and change one choice from a list, in one of three modes set by collapsible
 * and a local editing flag. The modes are a summary row with an edit icon, a flat list of chips
 * that commits on tap, or a card where a pick is staged and then confirmed or dismissed.
 * currentValue holds the staged pick. onOptionSelected gets committed picks, always with true as
 * its second argument, and onToggleShowAll tells the caller when editing opens (true) or closes
 * (false).
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.theme.Spacing

@Composable
fun SelectableOptionSection(
    modifier: Modifier = Modifier,
    options: List<Any?>,
    selected: Any?,
    collapsible: Boolean,
    onOptionSelected: (Any?, Boolean) -> Unit,
    onToggleShowAll: (Boolean) -> Unit,
    labelFor: @Composable (Any?) -> String
) {
    // Only the edit icon sets this, and confirm or dismiss clears it. The card needs collapsible
    // to be true as well, and that flag belongs to the caller.
    var isEditing by remember { mutableStateOf(false) }
    val tracker = remember { TrackEventHandler() }
    // Local selection, reset whenever the caller's selection changes.
    var currentValue by remember(selected) { mutableStateOf(selected) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (collapsible && isEditing) {
            // Tapping an option in the card only changes currentValue, and the caller hears
            // nothing until confirm. Dismiss puts currentValue back to the caller's selected
            // value.
            SelectableOptionsCard(
                options = options,
                selectedOption = currentValue,
                onOptionSelected = { option ->
                    currentValue = option
                },
                onConfirmClick = { option ->
                    onOptionSelected(option, true)
                    isEditing = false
                    onToggleShowAll(false)
                },
                onDismiss = {
                    currentValue = selected
                    isEditing = false
                    onToggleShowAll(false)
                },
                labelFor = labelFor
            )
        } else if (collapsible) {
            Spacer(Modifier.height(Spacing.spacing70))
            // Each tap here commits at once and asks the caller to collapse, with no confirm step.
            // The chip shown as checked is the one equal to currentValue.
            options.forEach { option ->
                val isChecked = option == currentValue
                val label = labelFor(option)
                OptionChipWithIcon(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = Spacing.spacing2,
                        top = Spacing.spacing8,
                        end = Spacing.optionEndPadding,
                        bottom = Spacing.spacing8
                    ),
                    text = label,
                    selected = isChecked,
                    onClick = {
                        currentValue = option
                        onOptionSelected(option, true)
                        onToggleShowAll(false)
                    }
                )
            }
        } else {
            // This row shows the caller's selected value rather than currentValue, with an empty
            // label when it is null. The edit tap logs a click event, starts the staged value from
            // selected, sets editing and signals the caller with onToggleShowAll(true).
            OptionChipWithEditIcon(
                modifier = Modifier.fillMaxWidth().padding(
                    start = Spacing.spacing2,
                    top = Spacing.spacing8,
                    end = Spacing.editRowEndPadding,
                    bottom = Spacing.spacing8
                ),
                text = if (selected == null) "" else labelFor(selected),
                onEditClick = {
                    tracker.trackClick("Edit")
                    currentValue = selected
                    isEditing = true
                    onToggleShowAll(true)
                }
            )
        }
    }
}
