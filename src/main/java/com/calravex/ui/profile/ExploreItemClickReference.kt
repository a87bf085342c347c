/*
 * Sends a clicked IconCardItem to the view model's onIconCardClicked handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.iconcard.IconCardItem

class ExploreItemClickReference(viewModel: Any)
    : (IconCardItem) -> Unit by (viewModel as OverviewRedesignViewModel)::onIconCardClicked
