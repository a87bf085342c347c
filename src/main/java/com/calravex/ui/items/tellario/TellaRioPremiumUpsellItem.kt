/*
 * Upsell card item that holds tracking properties and a flag for the plus launch title.
 */
package com.calravex.ui.items.tellario

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.android.ModuleProvider

class TellaRioPremiumUpsellItem(
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties,
    val isPlusLaunch: Boolean
): ModuleProvider
