/*
 * Passes a HeaderSeeMoreItem to the onSeeMoreClicked overload that the delegated function type
 * selects.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem

class HeaderSeeMoreClickReference(viewModel: Any)
    : (HeaderSeeMoreItem) -> Unit by (viewModel as OverviewRedesignViewModel)::onSeeMoreClicked
