/*
 * Row model pairing an overall rating and review count with the full ReviewSummary.
 */
package com.calravex.ui.items.reviewsummaries

import com.calravex.sdk.model.ReviewSummary

data class ReviewSummaryItem(
        val rating: Float,
        val reviewCount: Int,
        val data: ReviewSummary
)
