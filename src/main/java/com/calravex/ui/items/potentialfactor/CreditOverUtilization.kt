/*
 * Holds the two dollar amounts shown in a potential factor card's over-utilization row.
 */
package com.calravex.ui.items.potentialfactor

data class CreditOverUtilization(
    val suggestedMaxUsage: Double,
    val amountOverSuggested: Double
)
