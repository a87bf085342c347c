/*
 * Describes one goal action row and supplies its analytics properties. The display fields feed the
 * row's text, icons and tooltip. offerProperties is derived from index, moduleIndex and the
 * Action's fields, with the action name mapped through getAnalyticsActionName.
 */
package com.calravex.ui.items.goals

import androidx.annotation.DrawableRes
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.Action
import com.calravex.sdk.model.Goal
import com.calravex.sdk.model.getAnalyticsActionName

data class ActionItem(
    val text: CharSequence,
    @DrawableRes val imageRes: Int,
    val startText: CharSequence,
    @DrawableRes val startTextDrawableRes: Int?,
    val tooltipText: CharSequence?,
    val action: Action,
    val goal: Goal?,
    val index: Int,
    val imageContentDescription: String,
    val imageUrl: String?,
    val moduleIndex: Int,
    @DrawableRes val startTextEndIconResource: Int? = null,
    // What a tap opens when it is an explore offer (the overview's onActionClicked); null otherwise.
    val actionType: Any? = null
) : OfferTrackingEvent {
    /**
     * Computed in the initializer, so copy() recomputes it for the new instance. Being declared in
     * the body, it is left out of equals and hashCode.
     */
    override val offerProperties: OfferTrackingEvent.OfferProperties = OfferTrackingEvent.OfferProperties(
        offerIndex = index,
        moduleIndex = moduleIndex,
        moduleName = action.moduleName,
        vertical = action.vertical,
        actionName = getAnalyticsActionName(action.name),
        clickTitle = action.clickTitle
    )
}
