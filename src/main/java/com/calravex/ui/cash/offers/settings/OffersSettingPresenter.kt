/*
 * Presenter for the offers settings screen that reads the card's last four digits from the session
 * and checks the card's state on an unlink tap to pick which dialog the view shows. It also sends
 * the opt-in request, whose reply leads the view to its success screen. The profile comes through
 * withProfile from the base presenter, which is given cashNetwork.
 */
package com.calravex.ui.cash.offers.settings

import app.bankdata.CashProfileNetworkInteractor
import com.calravex.cashbase.util.subscribeSingle
import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.sdk.model.RewardsOptInRequest
import com.calravex.sdk.util.HTTPRestClient
import cash.profile.CashProfilePresenter
import javax.inject.Inject

class OffersSettingPresenter @Inject constructor(
    private val interactor: CashOffersInteractor,
    private val cashNetwork: CashProfileNetworkInteractor,
    private val restClient: HTTPRestClient
) : CashProfilePresenter<OfferSettingsView>(cashNetwork) {
    override val profileInteractor: CashProfileNetworkInteractor get() {
        return cashNetwork
    }

    override fun onAttach(view: OfferSettingsView, wasPreviouslyAttached: Boolean, inResume: Boolean) {
        super.onAttach(view, wasPreviouslyAttached, inResume)
        // A missing profile gives an empty string, so the footer still gets text.
        val digits = interactor.sessionManager.getCashProfileInfo()?.lastFourDigits ?: ""
        view.showSettingError(digits)
        restClient.checkUserSessionActive()
    }

    fun onUnlinkClick() {
        // The spinner appears at once and is hidden again inside the withProfile callback, before
        // either dialog opens.
        executeWhen { view -> view.loadingLayout?.setLoadingVisible(true) }
        withProfile { profile, view ->
            view.loadingLayout?.setLoadingVisible(false)
            if (!interactor.isCardActive) {
                view.showProfile(profile)
            } else {
                view.onSettingsSaved()
            }
        }
    }

    fun optInRewards() {
        interactor.optInWithCard(RewardsOptInRequest(listOf("BUTTON"))).subscribeSingle(
            this,
            { cardNumber, view ->
                view.loadingLayout?.setLoadingVisible(true)
                // Reports back to the view that started the request.
                withProfile { profile, _ ->
                    val lastFour = cardNumber.takeLast(4)
                    view.loadingLayout?.setLoadingVisible(false)
                    view.saveSetting(lastFour, profile)
                }
            },
        )
    }
}
