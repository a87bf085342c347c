/*
 * Hands a tapped action item unchanged to the view model's action click handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.goals.ActionItem

internal class ActionItemClick(private val viewModel: OverviewRedesignViewModel) : (ActionItem) -> Unit {
    override fun invoke(item: ActionItem) {
        viewModel.onActionItemClicked(item)
    }
}
