/*
 * Lets the view model be passed wherever a (ActionsCardItem, SmallActionItem) -> Unit callback is
 * expected, forwarding both arguments unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.potentialfactor.SmallActionItem

class ActionsCardActionHandler(
  private val viewModel: OverviewRedesignViewModel
) : Function2<ActionsCardItem, SmallActionItem, Unit> {
  override fun invoke(actionsCardItem: ActionsCardItem, smallActionItem: SmallActionItem) {
    viewModel.onActionsCardActionClicked(actionsCardItem, smallActionItem)
  }
}
