/*
 * Hands an action item to the view model's tooltip handler on tooltip taps.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.goals.ActionItem

internal class ActionTooltipClick(private val viewModel: OverviewRedesignViewModel) : (ActionItem) -> Unit {
    override fun invoke(item: ActionItem) {
        viewModel.onActionTooltipClicked(item)
    }
}
