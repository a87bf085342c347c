/*
 * Renders a horizontally scrolling bar of filter chips for the personal loan listing: an optional
 * filter button showing the active filter count, then selectable options. The selection is kept in
 * saveable local state, toggled on click and reported through onOptionClick. Clicks go to a
 * tracker built for the selectedCta vertical. With showPrimaryOptionsOnly set, the filter button
 * is dropped and only the primary options appear.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.calravex.R
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.components.FilterButton
import com.calravex.ui.components.OptionItem
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.ModifierExtensions.keyboardArrowNavigation
import com.calravex.ui.theme.Spacing

@Composable
fun FilterOptionsBar(
    filterCount: Int = 0,
    selectedCta: String? = null,
    selectedOption: FilterOption? = null,
    showPrimaryOptionsOnly: Boolean = false,
    onOptionClick: (FilterOption?) -> Unit,
    onFilterClick: () -> Unit
) {
    // Created once, with no remember key, so a later change to selectedCta keeps tracking under
    // the first vertical name; a null selectedCta becomes an empty name.
    val tracker = remember { TrackEventHandler(verticalName = selectedCta.orEmpty()) }
    // Seeded from selectedOption only on first composition and restored after recreation; later
    // changes to the parameter do not move the highlight, so the bar owns the selection from then
    // on.
    var selectedOptionState by rememberSaveable { mutableStateOf(selectedOption) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.N000_N500))
            .horizontalScroll(rememberScrollState())
            .keyboardArrowNavigation()
            .padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing8),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing6),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!showPrimaryOptionsOnly) {
            FilterButton(
                count = filterCount,
                onClick = {
                    tracker.trackClick(clickType = "Filter Offers")
                    onFilterClick()
                }
            )
        }

        val optionsToShow = if (showPrimaryOptionsOnly) {
            FilterOption.primaryOptions
        } else {
            FilterOption.primaryOptions + FilterOption.alphabeticOptions
        }
        optionsToShow.forEach { option ->
            OptionItem(
                label = stringResource(id = option.labelRes),
                selected = option.key == selectedOptionState?.key,
                style = AppTypography.labelBold,
                onClick = {
                    // Clicking the already selected option clears the selection
                    val newOption = if (selectedOptionState == option) null else option
                    newOption?.let {
                        // Only new selections are tracked; clearing an option fires no click
                        // event, though onOptionClick still receives null.
                        tracker.trackClick(clickType = it.clickType)
                    }
                    selectedOptionState = newOption
                    onOptionClick(newOption)
                }
            )
        }
    }
}
