/*
 * Lists the two business offer categories, each pairing a label string resource with the fixed
 * text used to tag it in analytics.
 */
package com.calravex.creditbase.domain.offers.getBusinessFilters

import com.calravex.R

enum class BusinessCardFilter(
    val displayStringResId: Int,
    val analyticsTag: String,
) {
    CREDIT_CARDS(
        displayStringResId = R.string.business_creditCards,
        analyticsTag = "Credit Cards"
    ),
    BUSINESS_LOANS(
        displayStringResId = R.string.business_loans,
        analyticsTag = "Business Loans"
    )
}
