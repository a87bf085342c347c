/*
 * Holds one page of offer reviews; only reviewSummary lacks a default, so it must be passed.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.OfferReview
import com.calravex.sdk.model.ReviewSummary

data class OfferReviewsResponse(
	var page: String = "",
	var totalCount: Int = 0,
	var items: List<OfferReview> = emptyList(),
	var reviewSummary: ReviewSummary,
	var itemsPerPage: String = ""
)
