package com.calravex.ui.credit.offers.business

import app.mvp.view.PresenterHolder
import com.calravex.sdk.model.API.ServerError
import com.calravex.ui.items.businessloans.BusinessLoanItem

/**
 * The screen that CategoryBusinessFilter's presenter drives.
 */
interface CategoryBusinessFilterView : PresenterHolder {
    fun showBusinessOffers(cardsInfo: List<Any>)

    fun clearOffers()

    fun showFilters(cardsInfo: List<Any>)

    fun showServerError(serverError: ServerError)

    fun showLoanError(endpoint: String?, message: String, cta: String)

    fun showLoan(businessLoan: BusinessLoanItem, pagePosition: String, offerPosition: String)
}
