/*
 * Chooses which offers screen to show, both on attach and on recreate. An unknown offers state
 * shows an error. Enabled offers on an inactive card show the frozen-card error. Enabled offers on
 * an active card load the enrollment state with a spinner. Disabled offers load the state without
 * one. Both loading paths end in navigateFromOfferState, which maps the state to the details flow,
 * the application flow or the offers list.
 */
package com.calravex.ui.cash.dashboard.offers.navigator

import com.calravex.R
import com.calravex.cashbase.data.interactor.CashOffersInteractor
import app.cashback.ResourceText
import com.calravex.cashbase.util.subscribeSingle
import app.cashback.subscribeWithLoadView
import app.bankdata.CashProfileNetworkInteractor
import cash.profile.CashProfilePresenter
import state.UserState
import javax.inject.Inject

/**
 * Presenter to decide which offers screen to navigate to, based on the offers and card state.
 */
class CashDashboardOffersNavigatorPresenter @Inject constructor(
        private val offersInteractor: CashOffersInteractor,
        private val cashNetworkInteractor: CashProfileNetworkInteractor,
        private val sessionManager: UserState
) : CashProfilePresenter<OffersNavigator>(cashNetworkInteractor) {
    override val profileInteractor: CashProfileNetworkInteractor get() = cashNetworkInteractor

    override fun onAttach(view: OffersNavigator, firstAttach: Boolean, fromRecreate: Boolean) {
        // The null case returns early, so the !! below depends on isOffersEnabled not changing
        // between the two reads.
        if (offersInteractor.isOffersEnabled == null) {
            // Error displayed while the offers state is unknown
            view.navigateToOfferAction(ResourceText(R.string.credit_booster_card_error_title))
            return
        }
        if (offersInteractor.isOffersEnabled!!) {
            if(!offersInteractor.isCardActive) {
                // Error displayed if the card is frozen, but has offers enabled
                view.navigateToOfferAction(ResourceText(R.string.cash_back_on_frozen_card_error))
            } else {
                // Offers enabled, card active - load / display offers list
                loadOffers()
            }
        } else {
            // Not enabled - pull offer state to decide where to navigate
            loadOfferStateIfNeeded()
        }
    }

    /**
     * This repeats the onAttach decision, but onRecreated gets no view parameter, so each view
     * call is wrapped in executeWhen.
     */
    override fun onRecreated() {
        super.onRecreated()
        if (offersInteractor.isOffersEnabled == null) {
            executeWhen { view ->
                view.navigateToOfferAction(ResourceText(R.string.credit_booster_card_error_title))
            }
            return
        }
        if (offersInteractor.isOffersEnabled!!) {
            if(!offersInteractor.isCardActive) {
                executeWhen { view ->
                    view.navigateToOfferAction(ResourceText(R.string.cash_back_on_frozen_card_error))
                }
            } else {
                loadOffers()
            }
        } else {
            loadOfferStateIfNeeded()
        }
    }

    /**
     * Unlike loadOffers, this path shows no spinner and subscribes through subscribeSingle rather
     * than subscribeWithLoadView.
     */
    fun loadOfferStateIfNeeded() {
        offersInteractor.enrollmentState.subscribeSingle(this) { offerState, _ ->
            navigateFromOfferState(offerState)
        }
    }

    fun navigateFromOfferState(
        offerState: CashOffersInteractor.OfferState
    ) {
        // Each branch runs inside execute and reaches the view through it; the two profile-based
        // branches also wait on withProfile.
        execute { view, _ ->
            when (offerState) {
                // MISSING_BUTTON opens the confirmation flow with argument true.
                CashOffersInteractor.OfferState.MISSING_BUTTON ->
                    withProfile { cashProfileInfo, _ -> view.navigateToOfferDetails(cashProfileInfo) }
                // NOT_ENROLLED opens the same flow with argument false.
                CashOffersInteractor.OfferState.NOT_ENROLLED ->
                    withProfile { cashProfileInfo, _ -> view.navigateToApplication(cashProfileInfo) }
                else -> view.navigateToOffersList()
            }
        }
    }

    private fun loadOffers() {
        // The spinner appears when the subscription starts. doOnSuccess does not fire on error, so
        // this chain calls hideLoading only after a successful load.
        offersInteractor.enrollmentState.doOnSubscribe {
            executeWhen { view ->
                view.showLoading() }
        }.doOnSuccess {
            executeWhen { view ->
                view.hideLoading() }
        }.subscribeWithLoadView(this) {
                offerState, _ -> navigateFromOfferState(offerState)
        }
    }
}
