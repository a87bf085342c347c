/*
 * Handles the agreement screen's taps: toggling the checkbox, closing, and agreeing, which sends a
 * rewards opt-in request for "BUTTON". Each handler acts on the view given by executeIf, and
 * agreeing does nothing unless the view reports the checkbox as selected. Both request paths show
 * the load view and call showLoading in their subscribeSingleQueued callbacks.
 */
package com.calravex.ui.cash.offers.confirmation

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.RewardsOptInRequest
import app.analytics.events.ClickEvent2
import app.cashback.subscribeSingleQueued
import app.cashback.withLoadView
import javax.inject.Inject

/**
 * [OffersConfirmationFragment]'s Presenter
 */
class OffersConfirmationPresenter @Inject constructor(
    private val offersInteractor: CashOffersInteractor,
    private val analyticsComposer: AnalyticsComposer
) : BasePresenter<OfferConfirmationView>() {

    fun onAgreeClicked() {
        executeIf {
            if (it.isEligible()) {
                // isMissingButton chooses the call. When true, it uses optInRewards; when false,
                // it uses optInForUser through enrollWithoutAgreement. Both calls send the same
                // request body.
                if (it.data.isMissingButton) {
                    offersInteractor.optInRewards(RewardsOptInRequest(listOf("BUTTON")))
                        .withLoadView(this)
                        .subscribeSingleQueued(this) { _, _ ->
                            it.showLoading()
                        }
                } else {
                    enrollWithoutAgreement()
                }
            }
        }
    }

    private fun enrollWithoutAgreement() {
        // The callback uses the view passed into it, since no view is captured here.
        offersInteractor.optInForUser(RewardsOptInRequest(listOf("BUTTON")))
            .withLoadView(this)
            .subscribeSingleQueued(this) { _, view ->
                view.showLoading()
            }
    }

    fun onCheckboxClicked() {
        executeIf {
            it.showConfirmation()
            // This check runs after the toggle, so the click is tracked only when the tap turns
            // agreement on, not when it turns it off.
            if (it.isEligible()) {
                analyticsComposer.track(
                    ClickEvent2(
                        R.string.cash_offers_agreement_checkbox_click_type,
                        R.string.cash_offers_agreement_screen_name,
                        "Banking"
                    )
                )
            }
        }
    }

    fun onCloseClicked() {
        executeIf {
            it.onConfirmClicked()
        }
    }

}
