/*
 * Declares the screen's own calls for showing or clearing business offers, showing filters and
 * reporting a server error. It also inherits presenter holding, card actions, business loan
 * display and a loading view.
 */
package com.calravex.ui.credit.offers.business

import app.creditcard.CardActionListener
import app.mvp.view.PresenterHolder
import com.calravex.creditbase.view.LoadingView
import com.calravex.sdk.model.API.ServerError

/**
 * The screen that CategoryBusinessFilter's presenter drives.
 */
interface CategoryBusinessFilterView : PresenterHolder, CardActionListener, BusinessLoanView, LoadingView {
    fun showLoading6()

    fun showBusinessOffers(cardsInfo: List<Any>)

    fun clearOffers()

    fun showFilters(cardsInfo: List<Any>)

    fun showServerError(serverError: ServerError)
}
