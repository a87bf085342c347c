package com.calravex.creditbase.model

/**
 * How much of a card's limit is used: the balance and limit in dollars, the share used, and the
 * share and amount the user should stay under.
 */
data class CreditUsage(
    val balance: Int? = null,
    val creditLimit: Int? = null,
    val utilizationPercentage: Double = 0.0,
    val suggestedMaxPercentage: Int = 0,
    val suggestedMaxAmount: Double = 0.0,
    val currentUsageOverSuggested: Double = 0.0
)
