/*
 * Shows a dismissible card that lists the given options as chips and lets the user pick one and
 * confirm it. The caller owns the selection: a chip tap only reports the option through
 * onOptionSelected, and the chip shows as selected once the caller passes that option back as
 * selectedOption. The confirm button appears only while a selection exists; it passes that value
 * to onConfirmClick. The close icon in the top corner calls onDismiss and does not change the
 * selection.
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.calravex.R
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.theme.Spacing

/**
 * Generic UI component for providing a list of options and letting the user select one.
 */
@Composable
fun <T> SelectableOptionsCard(
    modifier: Modifier = Modifier,
    options: List<T>,
    selectedOption: T?,
    onOptionSelected: (T) -> Unit,
    onConfirmClick: (T) -> Unit,
    onDismiss: () -> Unit,
    labelFor: @Composable (T) -> String
) {
    // remember keeps one handler for as long as this card stays in composition, so recompositions
    // after each selection change reuse it instead of building a new one.
    val trackEventHandler = remember { TrackEventHandler() }
    // The caller's modifier comes first in the chain, then the card adds its own padding and
    // full-width sizing.
    Card(
        modifier = modifier
            .padding(Spacing.spacing16)
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(Spacing.spacing16),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.N000_N250)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Spacing.spacing4),
        content = {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The Box draws later children on top, so the IconButton declared after this
                // Column overlaps the Column's top-right corner.
                Column(
                    modifier = Modifier.padding(
                        start = Spacing.spacing16,
                        top = Spacing.spacing24,
                        end = Spacing.spacing16,
                        bottom = Spacing.spacing16
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This spacer and the Column's top padding push the first chip down, below the
                    // band the overlapping close icon occupies.
                    Spacer(modifier = Modifier.height(Spacing.spacing26))
                    // Selection uses ==, so it depends on T's equals. If two options are equal,
                    // both show as selected. An empty list shows only the spacers, plus the button
                    // if selectedOption is non-null.
                    options.forEach { option ->
                        OptionChipWithIcon(
                            modifier = Modifier.fillMaxWidth()
                                .padding(
                                    start = Spacing.spacing4,
                                    top = Spacing.spacing8,
                                    end = Spacing.spacing70,
                                    bottom = Spacing.spacing8
                                ),
                            text = labelFor(option),
                            selected = option == selectedOption,
                            onClick = { onOptionSelected(option) }
                        )
                    }

                    Spacer(modifier = Modifier.height(Spacing.spacing12))

                    // Inside let, `it` is the non-null selection, so onConfirmClick never receives
                    // null. The button disappears again if the caller resets selectedOption to
                    // null.
                    selectedOption?.let {
                        // The click first calls trackClick with "Update" and then confirms the
                        // captured selection.
                        Button(
                            onClick = { trackEventHandler.trackClick("Update");onConfirmClick(it) },
                            modifier = Modifier.align(Alignment.End)
                                .defaultMinSize(minWidth = Spacing.spacing100),
                            shape = RoundedCornerShape(Spacing.spacing50),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(id = R.color.system_neutral_n400),
                                contentColor = colorResource(id = R.color.white)
                            ),
                            content = SelectableOptionsCardComposables.updateButtonContent
                        )
                    }
                }

                // Top-right dismiss button
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(Spacing.spacing8),
                    content = SelectableOptionsCardComposables.closeIconContent
                )
            }
        }
    )
}
