/*
 * Groups four integer credit usage figures, with no logic or checks.
 */
package com.calravex.sdk.model.API.personalizationmodule

data class OpenCreditCardCreditUsage(
    val currentUsageOverSuggested: Int,
    val suggestedMaxAmount: Int,
    val suggestedMaxPercentage: Int,
    val utilizationPercentage: Int,
)
