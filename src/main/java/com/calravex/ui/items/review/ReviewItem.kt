/*
 * Immutable data for one review row; isParentComment changes how the row is laid out, and
 * dateString may be null.
 */
package com.calravex.ui.items.review

data class ReviewItem(
        val isParentComment: Boolean,
        val titleHtml: String,
        val detailsHtml: String,
        val guestName: String,
        val rating: Float,
        val dateString: String?
)
