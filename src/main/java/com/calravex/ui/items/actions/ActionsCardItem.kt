/*
 * Models an actions card for analytics. It reports no module properties. It builds one
 * offer-properties entry for each small action item, from the item's position, the card's module
 * index and name, and the action's analytics name and vertical.
 */
package com.calravex.ui.items.actions

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.analyticsActionName
import com.calravex.ui.items.potentialfactor.SmallActionItem

data class ActionsCardItem(
    val description: String,
    val smallActionItems: List<SmallActionItem>,
    val moduleIndex: Int,
    val moduleName: String
) : AnalyticsCardItem {

    override val moduleProperties: ModuleTrackingEvent.ModuleProperties? get() = null

    override val offerProperties: List<OfferTrackingEvent.OfferProperties> get() =
            smallActionItems.map { getOfferProperties(it) }

    /**
     * offerIndex comes from indexOf, so items that are equal under equals all get the index of the
     * first match, and an item missing from the list gets -1.
     */
    fun getOfferProperties(smallActionItem: SmallActionItem): OfferTrackingEvent.OfferProperties =
        OfferTrackingEvent.OfferProperties(
                offerIndex = smallActionItems.indexOf(smallActionItem),
                moduleIndex = moduleIndex,
                moduleName = moduleName,
                actionName = smallActionItem.action.analyticsActionName(),
                vertical = smallActionItem.action.vertical
        )
}
