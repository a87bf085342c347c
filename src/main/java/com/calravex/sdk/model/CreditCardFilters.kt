/*
 * Holds two filter categories that may each be null, plus required reviews.
 */
package com.calravex.sdk.model

data class CreditCardFilters(
    val issuers: FilterCategory<IssuerFilterItem>?,
    val observedApprovalOdds: FilterCategory<ApprovalOddsFilterItem>?,
    val reviews: Reviews
)
