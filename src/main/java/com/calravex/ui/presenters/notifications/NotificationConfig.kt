/*
 * Groups a notification's action cards with an optional footer text, link text and footer action,
 * all defaulting to empty or null.
 */
package com.calravex.ui.presenters.notifications

import com.calravex.ui.views.ActionCardType

data class NotificationConfig(
    val actions: List<ActionCardType> = emptyList(),
    val footerText: String? = null,
    val footerLinkText: String? = null,
    val footerAction: ActionFooterType? = null,
)
