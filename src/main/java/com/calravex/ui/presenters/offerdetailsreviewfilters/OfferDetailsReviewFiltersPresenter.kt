/*
 * Presenter for review filters. On first attach it shows the filters the interactor loads. On an
 * update it saves the new model first, then asks the view to refresh its filters.
 */
package com.calravex.ui.presenters.offerdetailsreviewfilters

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.ReviewsFilterModel

class OfferDetailsReviewFiltersPresenter(private val interactor: OfferDetailsReviewFiltersInteractor) : BasePresenter<OfferDetailsReviewFiltersView>() {

    override fun onAttachFirst(view: OfferDetailsReviewFiltersView) {
        super.onAttachFirst(view)
        view.showFilters(interactor.loadFilters())
    }

    fun updateFiltersModel(reviewsFilterModel: ReviewsFilterModel) {
        interactor.saveFilters(reviewsFilterModel)
        this.executeWhen { it.refreshFilters() }
    }
}
