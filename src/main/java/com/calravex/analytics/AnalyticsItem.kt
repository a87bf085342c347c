package com.calravex.analytics

/**
 * An item on screen that analytics reports when it is seen: a module, an offer, a card holding
 * both, or a notification.
 */
sealed interface AnalyticsItem
