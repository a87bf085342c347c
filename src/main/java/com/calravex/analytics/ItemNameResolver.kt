/*
 * Picks a module name for any analytics item: card items fall back from module properties to their
 * first offer, and notifications give null.
 */
package com.calravex.analytics

fun AnalyticsItem.resolveName(): String? {
    return when (this) {
        is ModuleTrackingEvent -> moduleProperties.moduleName
        is OfferTrackingEvent -> offerProperties.moduleName
        is AnalyticsCardItem -> moduleProperties?.moduleName
            ?: offerProperties.firstOrNull()?.moduleName
        is NotificationTrackingEvent -> null
    }
}
