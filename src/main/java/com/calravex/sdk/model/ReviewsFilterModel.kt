/*
 * Mutable holder for the review star filters and the sort choice.
 */
package com.calravex.sdk.model

data class ReviewsFilterModel(
        var starFilter: List<RatingStarFilter>? = null,
        var sortByFilter: SortByFilter? = null
) {
    /**
     * An empty star list counts as no filter, but any sort choice counts.
     */
    fun areAnyFiltersApplied(): Boolean {
        return (starFilter != null && starFilter!!.isNotEmpty() || sortByFilter != null)
    }
}
