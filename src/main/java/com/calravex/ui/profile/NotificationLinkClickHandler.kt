package com.calravex.ui.profile

import com.calravex.ui.items.notification.NotificationItem

class NotificationLinkClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (NotificationItem) -> Unit {
    /**
     * Resolves to the one-argument onLinkClicked, not the potential factor overload.
     */
    override fun invoke(p0: NotificationItem) {
        viewModel.onLinkClicked(p0)
    }
}
