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

    /**
     * There are no module-level properties; tracking is per offer only.
     */
    override fun getModuleProperties(): ModuleTrackingEvent.ModuleProperties? = null

    /**
     * One offer entry for each small action, in list order.
     */
    override fun getOfferProperties(): List<OfferTrackingEvent.OfferProperties> =
            smallActionItems.map { getOfferProperties(it) }

    /**
     * offerPosition comes from indexOf. An item equal to an earlier one reports that earlier
     * index, and an item not in the list reports -1.
     */
    fun getOfferProperties(smallActionItem: SmallActionItem): OfferTrackingEvent.OfferProperties =
        OfferTrackingEvent.OfferProperties(
                offerPosition = smallActionItems.indexOf(smallActionItem),
                modulePosition = moduleIndex,
                moduleName = moduleName,
                action = smallActionItem.action.analyticsActionName(),
                vertical = smallActionItem.action.vertical
        )
}
