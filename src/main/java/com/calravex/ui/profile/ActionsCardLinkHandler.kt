package com.calravex.ui.profile

import com.calravex.ui.items.actions.ActionsCardItem

/**
 * Uses onActionCardNavigate, keeping the card alongside the link.
 */
class ActionsCardLinkHandler(
  private val viewModel: OverviewRedesignViewModel
) : Function2<ActionsCardItem, String, Unit> {
  override fun invoke(actionsCardItem: ActionsCardItem, link: String) {
    viewModel.onActionCardNavigate(actionsCardItem, link)
  }
}
