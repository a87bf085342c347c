/*
 * Hands a ReviewSummaryItem to the ReviewsSummaryView inside item_review_summary, which does all
 * the drawing.
 */
package com.calravex.ui.items.reviewsummaries

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.views.ReviewsSummaryView

/**
 * The rating-category click callback is fixed when the holder is built and is handed to the view
 * again on every bind.
 */
class ReviewSummaryViewHolder(
        parent: ViewGroup,
        private val onRatingBarClicked: (ratingCategoryId: Int) -> Unit
): BaseItemViewHolder<ReviewSummaryItem>(parent, R.layout.item_review_summary) {

    override fun onBind(data: ReviewSummaryItem, position: Int) {
        itemView.apply {
            (findViewById(R.id.reviewSummaryView) as ReviewsSummaryView).bind(
                    reviewSummary = data.data,
                    rating = data.rating,
                    reviewCount = data.reviewCount,
                    onRatingBarClicked = onRatingBarClicked
            )
        }
    }
}
