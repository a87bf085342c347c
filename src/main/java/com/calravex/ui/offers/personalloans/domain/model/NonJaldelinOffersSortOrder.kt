/*
 * Sort choices for these personal loan offers, each pairing a string resource for its title with a
 * click-type label.
 */
package com.calravex.ui.offers.personalloans.domain.model

import com.calravex.R

enum class NonJaldelinOffersSortOrder(val titleRes: Int, val clickType: String) {
    ALPHABETICAL_ASCENDING(R.string.personal_loan_non_prequalified_sort_loan_provider_ascending, "Sort - Loan Name AZ"),
    ALPHABETICAL_DESCENDING(R.string.personal_loan_non_prequalified_sort_loan_provider_descending, "Sort - Loan Name ZA"),

    /**
     * Both rating orders carry the same clickType, so that label alone cannot tell ascending from
     * descending.
     */
    RATING_ASCENDING(R.string.personal_loan_non_prequalified_sort_rating_ascending, "Sort - Ratings"),
    RATING_DESCENDING(R.string.personal_loan_non_prequalified_sort_rating_descending, "Sort - Ratings")
}
