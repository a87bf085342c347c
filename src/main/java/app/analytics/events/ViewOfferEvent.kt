/*
 * Builds the "View Offer" analytics screen event, which always uses that fixed event name. There
 * are three ways to build it: a resource-text screen name, a plain string, or a container name
 * plus offer and module properties. Each secondary constructor funnels into the one above it. The
 * primary constructor hands the screen name and the string map to ScreenEvent.
 */
package app.analytics.events

import app.cashback.ResourceText
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.util.extensions.toStringOrNull
import com.calravex.util.mapOfNotBlank

/**
 * The event name is fixed here, so callers supply only the screen name and the property map.
 */
class ViewOfferEvent(
    screenName: ResourceText,
    properties: Map<String, String>,
) : ScreenEvent(
    screenName,
    eventName = ResourceText("View Offer"),
    properties = properties,
) {
    /**
     * Wraps a plain string screen name in ResourceText before delegating.
     */
    constructor(screenName: String, properties: Map<String, String>) : this(
        screenName = ResourceText(screenName),
        properties = properties
    )

    /**
     * Flattens offer and module data into string properties, with every missing value becoming an
     * empty string before mapOfNotBlank. Module Name reverses the precedence, preferring the
     * module over the offer. Both position indexes are shifted to one-based, so a moduleIndex of 0
     * is sent as "1". Saved is converted with toString and has no empty fallback.
     */
    constructor(
        containerName: String,
        moduleProperties: ModuleProperties? = null,
        offerProperties: OfferProperties
    ) : this(
        screenName = containerName,
        // Vertical and module index come from the offer first, then from the module
        properties = mapOfNotBlank(
            "Vertical" to (offerProperties.vertical ?: moduleProperties?.vertical.orEmpty()),
            "Module Position" to
                    ((offerProperties.moduleIndex ?: moduleProperties?.moduleIndex)?.let { (it + 1).toString() } ?: ""),
            "Module Name" to (moduleProperties?.moduleName ?: offerProperties.moduleName.orEmpty()),
            "Module Heading" to moduleProperties?.moduleHeading.orEmpty(),
            "Offer Module Position" to (offerProperties.offerIndex?.let { (it + 1).toString() } ?: ""),
            "Offer Name" to offerProperties.offerName.orEmpty(),
            "Partner" to offerProperties.partner.orEmpty(),
            "Product Key" to offerProperties.productKey.orEmpty(),
            "Card Name" to offerProperties.cardName.orEmpty(),
            "Approval Odds" to offerProperties.approvalOdds.orEmpty(),
            "Approval Odds Source" to offerProperties.approvalOddsSource.orEmpty(),
            "Observed Approval Odds" to offerProperties.observedApprovalOdds.orEmpty(),
            "Data Science Approval Odds" to offerProperties.initialApprovalOdds.orEmpty(),
            "Data Science Approval Odds Model Id" to
                    offerProperties.initialApprovalOddsModelId.orEmpty(),
            "Data Science Approval Odds Predicted Probability" to
                    offerProperties.initialApprovalOddsPredictedProbability.toStringOrNull().orEmpty(),
            "Action Name" to offerProperties.actionName.orEmpty(),
            "Filter Type" to offerProperties.filterType.orEmpty(),
            "Cci Model Id" to offerProperties.cciModelId.orEmpty(),
            "Cc Interest Rank" to offerProperties.ccInterestRank.orEmpty(),
            "Saved" to offerProperties.saved.toString()
        )
    )
}
