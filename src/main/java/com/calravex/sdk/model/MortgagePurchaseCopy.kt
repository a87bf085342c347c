package com.calravex.sdk.model

/**
 * Mortgage copy for the about mortgages and about refinance sections.
 */
data class MortgagePurchaseCopy(
    val aboutMortgages: AboutMortgageCopy? = null,
    val aboutRefinance: AboutMortgageCopy? = null
)
