/*
 * Flattens optional module, offer and click details, plus the page name and vertical, into one
 * string map for click tracking. A fixed list of keys comes first, each falling back to an empty
 * string when its source is null. A few offer keys follow that are added only when set, and all
 * pairs are passed to mapOfNotBlank in that order.
 */
package app.analytics.events

import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.util.extensions.toStringOrNull
import com.calravex.util.mapOfNotBlank

fun buildClickProperties(
    pageName: String?,
    moduleProperties: ModuleProperties?,
    offerProperties: OfferProperties?,
    clickProperties: ClickProperties?,
    vertical: String
): Map<String, String> {
    val attrs = ArrayList<Pair<String, String>>(25)
    // The module name comes from the module properties first, then from the offer, and is
    // otherwise empty.
    attrs.add("Module Name" to (moduleProperties?.moduleName ?: offerProperties?.moduleName ?: ""))
    // Stored one-based, so a moduleIndex of 0 is reported as "1".
    attrs.add("Module Position" to (moduleProperties?.moduleIndex?.plus(1)?.toString() ?: ""))
    attrs.add("Module Heading" to (moduleProperties?.moduleHeading ?: ""))
    attrs.add("Card Name" to (offerProperties?.cardName ?: ""))
    attrs.add("Offer Module Position" to (offerProperties?.offerIndex?.toString() ?: ""))
    attrs.add("Partner" to (offerProperties?.partner ?: ""))
    attrs.add("Product Key" to (offerProperties?.productKey ?: ""))
    attrs.add("Click ID" to (clickProperties?.clickId ?: ""))
    attrs.add("Click Type" to (clickProperties?.clickType ?: ""))
    attrs.add("Vertical" to vertical)
    attrs.add("Approval Odds" to (offerProperties?.approvalOdds ?: ""))
    attrs.add("Approval Odds Source" to (offerProperties?.approvalOddsSource ?: ""))
    attrs.add("Observed Approval Odds" to (offerProperties?.observedApprovalOdds ?: ""))
    attrs.add("Data Science Approval Odds" to (offerProperties?.initialApprovalOdds ?: ""))
    attrs.add("Data Science Approval Odds Model Id" to (offerProperties?.initialApprovalOddsModelId ?: ""))
    // The predicted probability is converted to text, with an empty string when the offer is
    // absent or the conversion gives null.
    attrs.add(
        "Data Science Approval Odds Predicted Probability" to
            (offerProperties?.initialApprovalOddsPredictedProbability.toStringOrNull() ?: "")
    )
    attrs.add("Cci Model Id" to (offerProperties?.cciModelId ?: ""))
    attrs.add("Cc Interest Rank" to (offerProperties?.ccInterestRank ?: ""))
    attrs.add("Filter Type" to (offerProperties?.filterType ?: ""))
    attrs.add("Saved" to "${offerProperties?.saved}")
    attrs.add("Page Form Factor" to "${offerProperties?.pageFromFactor}")
    attrs.add("Site" to "${offerProperties?.site}")
    attrs.add("Partner" to (offerProperties?.partner ?: ""))
    attrs.add("Page Name" to (pageName ?: ""))
    // Each of these keys is added only when its value is non-null. Jaldelin Flag is added only when
    // preApproved is true, so its value is always "true".
    val custom = listOfNotNull(
        offerProperties?.plTrackingCode?.let { "preApprovalTrackingCode" to it },
        offerProperties?.takeIf { it.isPreApproved == true }?.let { "Jaldelin Flag" to "${it.isPreApproved}" },
        offerProperties?.loanName?.let { "Loan Name" to it },
        offerProperties?.loanTerm?.let { "Loan Term" to it },
        offerProperties?.insuranceName?.let { "Insurance Name" to it }
    )
    // Custom pairs are appended after every fixed key, so they come last in the argument list.
    attrs.addAll(custom)
    // The list is spread as vararg pairs into the map builder.
    return mapOfNotBlank(*attrs.toTypedArray())
}
