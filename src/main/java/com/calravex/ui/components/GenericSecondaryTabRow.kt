/*
 * Shows a secondary tab row built from the labels in a GenericSecondaryTabRowState and draws
 * caller-supplied content below it for the selected tab. The selected index is kept in local
 * Compose state, seeded from the state object. A tab click updates that local index, which moves
 * the indicator and recomposes the content, and then reports the index through onTabSelected. Tab,
 * indicator and text colors are read from resource ids held in the state object. If there are no
 * labels, nothing is drawn at all.
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * onTabSelected defaults to a no-op, so selection still works locally when the caller does not
 * listen for it.
 */
@Composable
fun GenericSecondaryTabRow(
    modifier: Modifier = Modifier,
    genericSecondaryTabRowState: GenericSecondaryTabRowState,
    onTabSelected: (Int) -> Unit = {},
    content: @Composable (Int) -> Unit,
) {
    // Return if there are no tab labels
    if (genericSecondaryTabRowState.tabLabels.isEmpty()) return

    // remember has no keys, so the initial index is read only on the first composition. A later
    // change to genericSecondaryTabRowState.selectedTabIndex will not move the selection. The
    // index is also not checked against the number of labels.
    var selectedTabIndex by remember {
        mutableIntStateOf(genericSecondaryTabRowState.selectedTabIndex)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The indicator offset and each Tab's selected flag both read selectedTabIndex. Setting it
        // in onClick before calling onTabSelected moves the indicator and the highlight together.
        SecondaryTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .fillMaxWidth(),
            containerColor = colorResource(genericSecondaryTabRowState.tabContainerColor),
            indicator = {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(selectedTabIndex),
                    color = colorResource(genericSecondaryTabRowState.indicatorColor),
                )
            },
            tabs = {
                genericSecondaryTabRowState.tabLabels.forEachIndexed { index, label ->
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = {
                            selectedTabIndex = index
                            onTabSelected(index)                        },
                        text = {
                            Text(
                                text = label,
                                style = AppTypography.labelBold,
                            )
                        },
                        selectedContentColor = colorResource(genericSecondaryTabRowState.selectedTextColor),
                        unselectedContentColor = colorResource(genericSecondaryTabRowState.unselectedTextColor),

                        )
                }
            },
        )
        // Because this call sits inside the Column after the tab row, the content is laid out
        // below the tabs. It gets the current local index, for example 2 after the third tab is
        // clicked.
        content(selectedTabIndex)
    }
}
