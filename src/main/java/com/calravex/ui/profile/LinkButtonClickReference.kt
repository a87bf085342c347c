/*
 * Passes a clicked LinkButtonItem to the view model's onLinkButtonClicked handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.button.LinkButtonItem

class LinkButtonClickReference(viewModel: Any)
    : (LinkButtonItem) -> Unit by (viewModel as OverviewRedesignViewModel)::onLinkButtonClicked
