package app.analytics.events

import app.cashback.ResourceText
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.util.extensions.toStringOrNull
import com.calravex.util.mapOfNotBlank

/**
 * When an offer is viewed.
 **/
class OfferSeenEvent(
    screenName: ResourceText,
    properties: Map<String, Any?>
) : ScreenEvent(
    screenName,
    eventName = ResourceText("Seen Offer"),
    properties = properties
) {

    constructor(
        screenName: String,
        properties: Map<String, Any?>
    ) : this(ResourceText(screenName), properties)

    /**
     * Offer values win over module values for "Vertical" and "Module Position", but "Module Name"
     * prefers the module. Both positions are shifted by one, so index 2 is sent as "3"; a null
     * index gives "". The second list only adds a pair when its value is non-null. "Jaldelin Flag"
     * is added only when preApproved is exactly true, so false and null both leave it out. The
     * explicit Pair<String, String> type means every value here must already be a String.
     */
    constructor(
        containerName: String,
        moduleProperties: ModuleProperties? = null,
        offerProperties: OfferProperties
    ) : this(
        containerName, listOf<Pair<String, String>>(
        "Vertical" to (offerProperties.vertical ?: moduleProperties?.vertical ?: ""),
        "Module Position" to (offerProperties.moduleIndex ?: moduleProperties?.moduleIndex)?.inc()
            ?.toString().orEmpty(),
        "Module Name" to (moduleProperties?.moduleName
            ?: offerProperties.moduleName ?: ""),
        "Module Heading" to (moduleProperties?.moduleHeading ?: ""),
        "Offer Module Position" to (offerProperties.offerIndex)?.inc()?.toString().orEmpty(),
        "Offer Name" to (offerProperties.offerName ?: ""),
        "Partner" to (offerProperties.partner ?: ""),
        "Product Key" to (offerProperties.productKey ?: ""),
        "Card Name" to (offerProperties.cardName ?: ""),
        "Approval Odds" to (offerProperties.approvalOdds ?: ""),
        "Approval Odds Source" to (offerProperties.approvalOddsSource ?: ""),
        "Observed Approval Odds" to (offerProperties.observedApprovalOdds ?: ""),
        "Data Science Approval Odds" to (offerProperties.initialApprovalOdds ?: ""),
        "Data Science Approval Odds Model Id" to (offerProperties.initialApprovalOddsModelId ?: ""),
        "Data Science Approval Odds Predicted Probability" to (offerProperties.initialApprovalOddsPredictedProbability.toStringOrNull()
            ?: ""),
        "Action Name" to (offerProperties.actionName ?: ""),
        "Filter Type" to (offerProperties.filterType ?: ""),
        "Cci Model Id" to (offerProperties.cciModelId ?: ""),
        "Cc Interest Rank" to (offerProperties.ccInterestRank ?: ""),
        "Saved" to offerProperties.saved.toString(),
        "Page Form Factor" to (offerProperties.pageFromFactor ?: ""),
        "Site" to (offerProperties.site ?: "")
    ).plus(
        listOfNotNull(
            offerProperties.plTrackingCode?.let { "preApprovalTrackingCode" to it },
            if (offerProperties.isPreApproved == true) "Jaldelin Flag" to offerProperties.isPreApproved.toString() else null,
            offerProperties.loanName?.let { "Loan Name" to it },
            offerProperties.loanTerm?.let { "Loan Term" to it },
            offerProperties.insuranceName?.let { "Insurance Name" to it }
        )).let {
        // The combined list is spread into the vararg pairs that mapOfNotBlank takes.
        mapOfNotBlank(*it.toTypedArray())
    })
}
