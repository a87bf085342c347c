/*
 * Forwards a HeaderSeeMoreItem and its String argument to the view model's showTooltip.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem

class HeaderTooltipClickReference(viewModel: Any)
    : (HeaderSeeMoreItem, String) -> Unit by (viewModel as OverviewRedesignViewModel)::showTooltip
