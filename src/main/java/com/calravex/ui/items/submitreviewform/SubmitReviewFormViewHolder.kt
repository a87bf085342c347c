/*
 * Binds a review form list row: each bind passes the holder's callbacks and the item's titles,
 * banner, error and button state to the form view found in the row's layout.
 */
package com.calravex.ui.items.submitreviewform

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.views.SubmitReviewFormView

class SubmitReviewFormViewHolder(
    parent: ViewGroup,
    private val onSubmit: (rating: Float, name: String, title: String, body: String) -> Unit,
    private val onRatingChanged: (rating: Float) -> Unit,
    private val onNameFocusChanged: (hasFocus: Boolean) -> Unit,
    private val onTitleFocusChanged: (hasFocus: Boolean) -> Unit,
    private val onBodyFocusChanged: (hasFocus: Boolean) -> Unit,
    private val onCommunityGuidelinesClick: () -> Unit
) : BaseItemViewHolder<SubmitReviewFormItem>(parent, R.layout.item_submit_review_form) {

    override fun onBind(data: SubmitReviewFormItem, position: Int) {
        itemView.findViewById<SubmitReviewFormView>(R.id.submitReviewFormView).apply {
            onSubmitListener = this@SubmitReviewFormViewHolder.onSubmit
            // The labelled this is needed because inside apply the bare names would resolve to the
            // view's own properties of the same name.
            onRatingChanged = this@SubmitReviewFormViewHolder.onRatingChanged
            onNameFocusChanged = this@SubmitReviewFormViewHolder.onNameFocusChanged
            onTitleFocusChanged = this@SubmitReviewFormViewHolder.onTitleFocusChanged
            onBodyFocusChanged = this@SubmitReviewFormViewHolder.onBodyFocusChanged
            onCommunityGuidelinesClick = this@SubmitReviewFormViewHolder.onCommunityGuidelinesClick
            setTitles(data.titleResId, data.subTitleResId)
            // The banner is visible if either flag is set; the second argument is the error flag,
            // so both true gives (true, true) and only success gives (true, false).
            showBanner(data.isErrorBannerShown || data.isSuccessBannerShown, data.isErrorBannerShown)
            setRatingError(data.ratingError)
            setNameError(data.nameError)
            setReviewTitleError(data.titleError)
            setReviewBodyErrorState(data.isBodyErrorShown)
            setSubmitButtonEnabled(data.isSubmitButtonEnabled)
        }
    }
}
