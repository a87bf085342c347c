package com.calravex.ui.cash.valnerex.calnelin.preferences

/**
 * What loading the preferences gives the screen: the saved maximum utilization and the card's
 * credit limit, either of which may be missing.
 */
data class PreferenceLoadResult(
    val maxUtilizationAmount: Double?,
    val creditLimit: Double?
)
