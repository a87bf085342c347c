/*
 * Carries the text and drawable icon shown on one notification card.
 */
package com.calravex.ui.items.notificationcard

import androidx.annotation.DrawableRes

data class NotificationCardItem(val text: String, @DrawableRes val iconRes: Int)
