package com.calravex.sdk.model

/**
 * A datamodel that holds the content for featureModule - PLUpsellHighCCDebt
 */
data class PLUpsellHighCCDebtFeatureModel(
        // Header text
        val headline: String,
        // Body text
        val body: String,
        // cta text
        val cta: String,
        // debt Amount
        var debtAmount : Int
)
