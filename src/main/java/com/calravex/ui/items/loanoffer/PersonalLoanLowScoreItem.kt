package com.calravex.ui.items.loanoffer

import com.calravex.analytics.ModuleTrackingEvent

/**
 * Data model for the Personal Loan Low Score offer card.
 * Holds the jaldelin form data plus the module tracking properties.
 */
data class PersonalLoanLowScoreItem(
    val formData: Map<String, String>?,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
) : ModuleTrackingEvent
