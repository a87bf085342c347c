/*
 * Shows a review summary: the average rating as text and stars, a review count in plural form, and
 * for each star level from five down to one a progress bar and a percent label. A tap on a level's
 * group sends that star value to the caller. The constructor inflates the layout into this
 * CoordinatorLayout, the delegated fields find the child views by ID, and bind fills all of them
 * in one pass.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.calravex.R
import com.calravex.sdk.model.ReviewSummary
import com.calravex.util.addOnClickListener
import com.calravex.util.delegates.FindViewDelegate

class ReviewsSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is found by ID through the delegate and used with ?., so bind skips any view the
     * delegate gives back as null rather than failing.
     */
    private val reviewAverageTextView by FindViewDelegate<TextView>(R.id.reviewAverageTextView)
    private val reviewRatingBar by FindViewDelegate<RatingBar>(R.id.reviewRatingBar)
    private val reviewCountTextView by FindViewDelegate<TextView>(R.id.reviewCountTextView)
    private val fiveStarsProgressBar by FindViewDelegate<ProgressBar>(R.id.fiveStarsProgressBar)
    private val fiveStarsPercentTextView by FindViewDelegate<TextView>(R.id.fiveStarsPercentTextView)
    private val fourStarsProgressBar by FindViewDelegate<ProgressBar>(R.id.fourStarsProgressBar)
    private val fourStarsPercentTextView by FindViewDelegate<TextView>(R.id.fourStarsPercentTextView)
    private val threeStarsProgressBar by FindViewDelegate<ProgressBar>(R.id.threeStarsProgressBar)
    private val threeStarsPercentTextView by FindViewDelegate<TextView>(R.id.threeStarsPercentTextView)
    private val twoStarsProgressBar by FindViewDelegate<ProgressBar>(R.id.twoStarsProgressBar)
    private val twoStarsPercentTextView by FindViewDelegate<TextView>(R.id.twoStarsPercentTextView)
    private val oneStarsProgressBar by FindViewDelegate<ProgressBar>(R.id.oneStarsProgressBar)
    private val oneStarsPercentTextView by FindViewDelegate<TextView>(R.id.oneStarsPercentTextView)

    private val oneStarGroup by FindViewDelegate<Group>(R.id.oneStarGroup)
    private val twoStarsGroup by FindViewDelegate<Group>(R.id.twoStarsGroup)
    private val threeStarsGroup by FindViewDelegate<Group>(R.id.threeStarsGroup)
    private val fourStarsGroup by FindViewDelegate<Group>(R.id.fourStarsGroup)
    private val fiveStarsGroup by FindViewDelegate<Group>(R.id.fiveStarsGroup)

    init {
        // Attaches the layout's views as children of this view; the delegated fields above can
        // find their views only after this has run.
        inflate(context, R.layout.view_reviews_summary, this)
    }

    fun bind(
        reviewSummary: ReviewSummary,
        rating: Float,
        reviewCount: Int,
        onRatingBarClicked: (ratingValue: Int) -> Unit
    ) {
        // Rounds the average to one decimal place, so 4.26 shows as 4.3; the format follows the
        // default locale.
        reviewAverageTextView?.text = String.format("%.1f", rating)
        reviewRatingBar?.rating = rating
        // reviewCount is passed twice: once to choose the plural form and once as the number shown
        // in the text.
        reviewCountTextView?.text = context.resources.getQuantityString(
            R.plurals.reviews_amount, reviewCount, reviewCount
        )
        // The bar and its label use the same toInt value, which drops any fraction, so a percent
        // of 66.7 shows as 66 on both.
        fiveStarsProgressBar?.progress = reviewSummary.getPercentForRating(5).toInt()
        fiveStarsPercentTextView?.text = reviewSummary.getPercentForRating(5).toInt().toString() + "%"
        fourStarsProgressBar?.progress = reviewSummary.getPercentForRating(4).toInt()
        fourStarsPercentTextView?.text = reviewSummary.getPercentForRating(4).toInt().toString() + "%"
        threeStarsProgressBar?.progress = reviewSummary.getPercentForRating(3).toInt()
        threeStarsPercentTextView?.text = reviewSummary.getPercentForRating(3).toInt().toString() + "%"
        twoStarsProgressBar?.progress = reviewSummary.getPercentForRating(2).toInt()
        twoStarsPercentTextView?.text = reviewSummary.getPercentForRating(2).toInt().toString() + "%"
        oneStarsProgressBar?.progress = reviewSummary.getPercentForRating(1).toInt()
        oneStarsPercentTextView?.text = reviewSummary.getPercentForRating(1).toInt().toString() + "%"

        // Each group sends its own fixed star value, from 1 to 5, to the callback; these listeners
        // are added again on every bind call.
        oneStarGroup?.addOnClickListener { onRatingBarClicked(1) }
        twoStarsGroup?.addOnClickListener { onRatingBarClicked(2) }
        threeStarsGroup?.addOnClickListener { onRatingBarClicked(3) }
        fourStarsGroup?.addOnClickListener { onRatingBarClicked(4) }
        fiveStarsGroup?.addOnClickListener { onRatingBarClicked(5) }
    }
}
