/*
 * Shows the review filter screen by placing a new ReviewsFilterFragment into the activity's
 * container. Unlike the credit card reviews activity, it reports itself as a container activity.
 */
package com.calravex.ui.credit.reviews.filter

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.ui.fragments.ReviewsFilterFragment

@StabilityInferred(parameters = 0)
class OfferReviewFiltersActivity : CalraVexActivity() {

    override fun isContainerActivity(): Boolean { return true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_review_filters)

        // Runs on every onCreate, including recreation, so any restored fragment is replaced by a
        // fresh one.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainerLayout, ReviewsFilterFragment.create())
                .commit()
    }
}
