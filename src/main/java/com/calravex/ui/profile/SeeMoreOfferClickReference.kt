/*
 * Sends a clicked SeeMoreItem to the onSeeMoreClicked overload taking that type.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.seemore.SeeMoreItem

class SeeMoreOfferClickReference(viewModel: Any)
    : (SeeMoreItem) -> Unit by (viewModel as OverviewRedesignViewModel)::onSeeMoreClicked
