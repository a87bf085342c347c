/*
 * Presenter for a cash enrollment banner that turns the user's clicks into events and passes them
 * to the view through executeIf.
 */
package com.calravex.ui.presenters.invisible.cash

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import providers.StringProvider

class InvisibleCashEnrollmentBannerPresenter(
    private val stringProvider: StringProvider,
) :
    BasePresenter<InvisibleCashEnrollmentView>() {

    fun onNotBuildCreditClick() {
        executeIf { it.handleEvent(InvisibleCashEnrollmentEvent.NotBuildCreditEvent) }
    }

    fun onBuildCreditClick() {

    }

    /**
     * The event carries the text already resolved from the string resource, so the view gets the
     * terms string and not a resource id.
     */
    fun onClickDisclaimerTerms() {
        executeIf {
            it.handleEvent(
                InvisibleCashEnrollmentEvent.TermsOfServiceEvent(
                    stringProvider.getString(R.string.sesame_cash_terms_of_service),
                )
            )
        }
    }
}
