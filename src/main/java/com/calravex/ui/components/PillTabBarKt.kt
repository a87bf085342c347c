/*
 * Draws a row of pill-shaped tabs whose selection lives in local state. That state is seeded from
 * selectedIndex and then changed only by clicking or focusing a tab. Each change also reports the
 * tab and its index through onTabSelected. Every tab gets its own FocusRequester and interaction
 * source, so keyboard focus and ripple feedback are tracked per pill. Background, border and text
 * colours swap between the same two colour resources depending on whether a tab is selected.
 */
package com.calravex.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.ModifierExtensions
import com.calravex.ui.theme.Spacing

/**
 * A reusable pill-style tab row.
 * Uses R.color.secondary_cta_bg / secondary_cta_text for selected/unselected pill states.
 * Applies keyboard arrow navigation to the row.
 * Tab titles are limited to two lines with ellipsis (...) when they exceed the pill width.
 *
 * @param modifier Modifier for the row.
 * @param tabs List of tab items to display.
 * @param selectedIndex Index of the initially selected tab (0-based).
 * @param onTabSelected Callback when a tab is selected.
 */
@Composable
fun PillTabBar(
    modifier: Modifier = Modifier,
    tabs: List<TabItem>,
    selectedIndex: Int = 0,
    onTabSelected: (tab: TabItem, index: Int) -> Unit = { _, _ -> },
) {
    // The value is remembered once, so a later change to the selectedIndex argument does not move
    // the selection; only taps and focus changes update it.
    var selectedIndexState by remember { mutableIntStateOf(selectedIndex) }
    // Keyed on tabs.size, so the requesters are rebuilt only when the tab count changes; a list of
    // matching length keeps the later focusRequesters[index] lookup in range.
    val focusRequesters = remember(tabs.size) { List(tabs.size) { FocusRequester() } }
    val focusManager = LocalFocusManager.current
    
    // Apply keyboard arrow navigation modifier
    val modifierWithKeypad = with(ModifierExtensions) { modifier.keyboardArrowNavigation() }
    
    // The indicator and divider are empty, so each pill's own background and border are the only
    // signs of which tab is selected.
    SecondaryTabRow(
        selectedTabIndex = selectedIndexState,
        modifier = modifierWithKeypad,
        containerColor = Color.Transparent,
        indicator = {},
        divider = {},
    ) {
        // Tab order and indices follow the list order, and the index is what gets stored and
        // passed back.
        tabs.forEachIndexed { index, tab ->
            val isSelected = selectedIndexState == index
            // The two resources swap roles: a selected pill is filled with secondary_cta_bg, while
            // an unselected pill is filled with secondary_cta_text.
            val bgColor = colorResource(if (isSelected) R.color.secondary_cta_bg else R.color.secondary_cta_text)
            // Only unselected pills show an outline, drawn in the selected fill colour so they
            // still read as pills.
            val borderColor = if (isSelected) Color.Transparent else colorResource(R.color.secondary_cta_bg)
            val shape = CircleShape
            // One source is shared by indication and focusable, so focus and press interactions
            // drive the same ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // The clip comes before the background and border, so both follow the circle shape;
            // the padding sits outside the clip and leaves a gap between pills.
            Tab(
                    selected = isSelected,
                    onClick = {
                        selectedIndexState = index
                        onTabSelected(tab, index)
                    },
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing4, vertical = Spacing.spacing4)
                        .height(36.dp)
                        .clip(shape)
                        .background(bgColor)
                        .border(Spacing.Border.width, borderColor, shape)
                        .focusRequester(focusRequesters[index])
                        .indication(
                            interactionSource = interactionSource,
                            indication = ripple()
                        )
                        .focusable(interactionSource = interactionSource)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Focus counts as selection, so moving focus between tabs with the
                                // arrow keys selects each tab it reaches and fires the callback.
                                selectedIndexState = index
                                onTabSelected(tab, index)
                            }
                        },
                    selectedContentColor = colorResource(R.color.secondary_cta_text),
                    unselectedContentColor = colorResource(R.color.secondary_cta_bg),
                    text = {
                        Text(
                            text = tab.title,
                            style = AppTypography.captionBold,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                )
        }
    }
}
