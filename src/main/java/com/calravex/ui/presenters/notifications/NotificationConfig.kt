package com.calravex.ui.presenters.notifications

/**
 * Every field has a default, so NotificationConfig() means no actions and no footer.
 */
data class NotificationConfig(
    val actions: List<NotificationAction> = emptyList(),
    val footerText: String? = null,
    val footerLinkText: String? = null,
    val footerAction: ActionFooterType? = null,
)
