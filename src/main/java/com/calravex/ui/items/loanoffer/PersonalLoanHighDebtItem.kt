package com.calravex.ui.items.loanoffer

import com.calravex.analytics.ModuleTrackingEvent

/**
 * Model for our personal loan card
 */
data class PersonalLoanHighDebtItem(
    val balance: Int,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
) : ModuleTrackingEvent
