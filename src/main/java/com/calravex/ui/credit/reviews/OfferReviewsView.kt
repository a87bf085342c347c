/*
 * The contract a reviews screen implements: render receives one of five ReviewsState subtypes, and
 * separate calls show a disclaimer, open a link, or refresh or remove list rows by adapter
 * position.
 */
package com.calravex.ui.credit.reviews

import app.mvp.view.PresenterHolder
import com.calravex.sdk.model.API.ServerError

interface OfferReviewsView: PresenterHolder {

    /**
     * items is private in the base class, so the Success, Cached and Updated subclasses expose
     * their own public items. The public error is set only by ReviewsFailure.
     */
    sealed class ReviewsState(
        private val items: List<*>? = null,
        val error: ServerError? = null,
    ) {

        class ReviewsLoading : ReviewsState()
        class ReviewsFailure(error: ServerError?): ReviewsState(error = error)
        class ReviewsSuccess(val items: List<*>) : ReviewsState(items = items)
        class ReviewsCached(val items: List<*>) : ReviewsState(items = items)
        class ReviewsUpdated(val items: List<*>) : ReviewsState(items = items)
    }

    fun render(state: ReviewsState)

    fun showDisclaimer(message: String)

    fun openUrl(message: String)

    fun onItemRangeChanged(startPosition: Int, count: Int)

    fun onItemRemoved(position: Int)
}
