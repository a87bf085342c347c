/*
 * Describes one potential credit factor card and derives its analytics data from its own fields.
 * Module properties exist only when moduleName is set. offerProperties maps each action item
 * through getOfferProperties, which records the item's position, the module name or a fixed
 * fallback, the action's analytics name and its vertical, plus a fixed partner for two action
 * names.
 */
package com.calravex.ui.items.potentialfactor

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.sdk.model.analyticsActionName
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.profile.Grade

data class PotentialFactorItem(
    val creditFactor: CreditFactor,
    val grade: Grade,
    val title: String,
    val subtitleItems: List<String>,
    val descriptionHtml: String,
    val creditOverUtilization: CreditOverUtilization? = null,
    val actionItems: List<SmallActionItem>? = null,
    val moduleIndex: Int,
    val moduleName: String? = null
) : AnalyticsCardItem {
    /**
     * Null when moduleName is null; "Not Applicable" fills the first ModuleProperties argument.
     */
    override val moduleProperties = moduleName?.let { ModuleProperties("Not Applicable", moduleIndex, it) }

    override val offerProperties: List<OfferProperties>
        get() = actionItems.orEmpty().map { actionItem ->
            getOfferProperties(actionItem)
        }

    fun getOfferProperties(smallActionItem: SmallActionItem): OfferProperties {
        // indexOf compares by equality, so duplicate action items both get the first index, and an
        // item that is not in the list gets -1.
        val actionIndex = actionItems.orEmpty().indexOf(smallActionItem)
        val moduleName = moduleName ?: "Potential - Credit Usage"
        val offerName = smallActionItem.action.analyticsActionName()
        // Only actions named NEGATIVE_MARKS or CREDIT_REPAIR_EXPERT get a partner and a product
        // key; every other action leaves both null.
        val companyName =
            if (smallActionItem.action.name == "NEGATIVE_MARKS" ||
                smallActionItem.action.name == "CREDIT_REPAIR_EXPERT"
            ) "Example Repair Co"
            else null
        val trackingName =
            if (smallActionItem.action.name == "NEGATIVE_MARKS" ||
                smallActionItem.action.name == "CREDIT_REPAIR_EXPERT"
            ) "example_repair_co"
            else null
        return OfferProperties(
            offerIndex = actionIndex,
            moduleIndex = moduleIndex,
            moduleName = moduleName,
            partner = companyName,
            productKey = trackingName,
            actionName = offerName,
            vertical = smallActionItem.action.vertical
        )
    }
}
