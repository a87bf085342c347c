/*
 * Header list item that holds only the module tracking properties required by ModuleTrackingEvent.
 */
package com.calravex.ui.items.plusfeaturesheader

import com.calravex.analytics.ModuleTrackingEvent

class AlleBexHeaderItem(
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
) : ModuleTrackingEvent
