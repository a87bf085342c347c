/*
 * Row data with call-to-action text, an optional id and tracking module properties.
 */
package app.creditcards

import com.calravex.analytics.ModuleTrackingEvent

data class SeeAllCreditCardsItem(val id: Any? = null, val ctaText: String, override val moduleProperties: ModuleTrackingEvent.ModuleProperties):
    ModuleTrackingEvent
