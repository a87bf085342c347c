/*
 * Holds per-rating summaries and looks up the percent recorded for a given star rating.
 */
package com.calravex.sdk.model

data class ReviewSummary(
        val ratingSummaries: List<RatingSummary> = emptyList()
) {
    fun getPercentForRating(rating: Int): Double {
        for (ratingSummary in ratingSummaries) {
            if (ratingSummary.rating == rating) {
                return ratingSummary.percent
            }
        }
        // An empty list or a rating with no summary gives zero.
        return 0.0
    }
}
