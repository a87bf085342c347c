/*
 * Immutable data for one disclaimer row: label, link and tooltip text, a bold flag and an optional
 * color resource, plus a fixed default for the tracking properties ModuleTrackingEvent requires.
 */
package com.calravex.ui.items.partnerdisclaimer

import androidx.annotation.ColorRes
import com.calravex.analytics.ModuleTrackingEvent

data class PartnerDisclaimerItem(
    val text: String,
    val linkText: String,
    val tooltipText: String,
    val isTextBold: Boolean = false,
    @ColorRes val backgroundColor: Int? = null,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties =
        ModuleTrackingEvent.ModuleProperties("Not Applicable", 0, "")
) : ModuleTrackingEvent
