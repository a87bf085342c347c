package com.calravex.ui.items.loanoffer

import androidx.annotation.DrawableRes
import com.calravex.analytics.ModuleTrackingEvent

/**
 * Data model for the Personal Loan Low Score experiment UI.
 * Contains the content fields plus the module tracking properties.
 */
data class PersonalLoanLowScoreExperimentItem(
    val title: String,
    @DrawableRes val imageRes: Int,
    val description: String,
    val cta: String,
    val footer: String,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
) : ModuleTrackingEvent
