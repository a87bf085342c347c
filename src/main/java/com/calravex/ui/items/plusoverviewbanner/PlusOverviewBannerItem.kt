/*
 * Pairs a PlusBannerOverviewModel with module tracking properties, so one list item carries both
 * its display data and its analytics context.
 */
package com.calravex.ui.items.plusoverviewbanner

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.sdk.model.PlusBannerOverviewModel

class PlusOverviewBannerItem(
    override val moduleProperties: ModuleProperties,
    val model: PlusBannerOverviewModel,
) : ModuleTrackingEvent
