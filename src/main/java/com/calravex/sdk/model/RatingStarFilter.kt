/*
 * Star-rating filters pairing each rating's API string with string resources for its label and its
 * reviews text.
 */
package com.calravex.sdk.model

import androidx.annotation.StringRes
import com.calravex.R

enum class RatingStarFilter(val apiString: String,
                            @StringRes val displayStringResId: Int,
                            @StringRes val reviewsStringResId: Int) {
    /**
     * apiString is the star count as text, from 1 to 5.
     */
    ONE("1", R.string.one_star, R.string.one_star_reviews),
    TWO("2", R.string.two_stars, R.string.two_star_reviews),
    THREE("3", R.string.three_stars, R.string.three_star_reviews),
    FOUR("4", R.string.four_stars, R.string.four_star_reviews),
    FIVE("5", R.string.five_stars, R.string.five_star_reviews)
}
