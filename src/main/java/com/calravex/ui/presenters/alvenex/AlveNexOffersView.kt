/*
 * Defines the callbacks a presenter uses to drive the auto loan offers screen: low score message,
 * errors, loading, offer lists and options. Presenters reach it through executeWhen or execute, so
 * the view must be attached.
 */
package com.calravex.ui.presenters.alvenex

import app.autoloan.AutoLoanFilter
import app.autoloan.AutoLoanRefinanceFilter
import app.mvp.view.PresenterHolder
import com.calravex.creditbase.view.LoadingView
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.presenters.overview.NoticeCallback

interface AlveNexOffersView: PresenterHolder, LoadingView, NoticeCallback {

    fun showLowScoreMessage()

    fun showError(error: ServerError, errMsg: String?)

    fun setLoadingVisible(loadingVisible: Boolean)

    fun showOffers(position: Int, loans: List<Any?>, filter: AutoLoanFilter?)

    fun showSeeOptions()

    /**
     * The default empty body lets implementers skip this callback when they have no such list to
     * show.
     */
    fun showAlveNexShowingOffers(alveNexShowingOffersList: MutableList<AutoLoan>, refinanceFilter: AutoLoanRefinanceFilter?,
                               showingOffers: Boolean, autoLoan: AutoLoan?) {}

}
