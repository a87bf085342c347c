/*
 * Hands the given notification item to the view model's onDismissClicked, passing only that one
 * argument each time.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.notification.NotificationItem

class NotificationDismissHandler(
    private val viewModel: OverviewRedesignViewModel
) : (NotificationItem) -> Unit {
    override fun invoke(notificationItem: NotificationItem) {
        // The second parameter keeps its default value
        viewModel.onDismissClicked(notificationItem)
    }
}
