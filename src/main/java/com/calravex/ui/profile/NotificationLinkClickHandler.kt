package com.calravex.ui.profile

import com.calravex.ui.items.notification.NotificationItem

class NotificationLinkClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (NotificationItem) -> Unit {
    /**
     * A notification's link is handled as the dials' link click.
     */
    override fun invoke(notificationItem: NotificationItem) {
        viewModel.onDialsLinkClicked(notificationItem)
    }
}
