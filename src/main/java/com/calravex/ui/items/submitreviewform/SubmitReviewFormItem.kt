/*
 * Describes what a review form row shows: titles, banners, field errors and submit button state.
 */
package com.calravex.ui.items.submitreviewform

import androidx.annotation.StringRes
import com.calravex.R

/**
 * Body error is only a flag; rating, name and title errors carry optional text.
 */
data class SubmitReviewFormItem(
    @StringRes var titleResId: Int = R.string.submit_review_title,
    @StringRes var subTitleResId: Int = R.string.submit_review_subtitle,
    var isSuccessBannerShown: Boolean = false,
    var isErrorBannerShown: Boolean = false,
    var ratingError: String? = null,
    var nameError: String? = null,
    var titleError: String? = null,
    var isBodyErrorShown: Boolean = false,
    var isSubmitButtonEnabled: Boolean = true
) {
}
