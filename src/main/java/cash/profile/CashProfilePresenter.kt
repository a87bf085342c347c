/*
 * Fetches the cash profile through the subclass's interactor and passes it, with the view, to the
 * caller's action. If the profile lacks a full four-digit card suffix but has received its first
 * fund, a second fetch takes the suffix from the card before the action runs.
 */
package cash.profile

import app.bankdata.CashProfileNetworkInteractor
import app.cashback.subscribeSingleQueued
import app.mvp.view.PresenterHolder
import app.wrapper.CashCard
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.CashProfileInfo

abstract class CashProfilePresenter<V : PresenterHolder>(private val cashNetworkInteractor: CashProfileNetworkInteractor) :
    BasePresenter<V>() {

    abstract val profileInteractor: CashProfileNetworkInteractor

    fun withProfile(profileAction: (profile: CashProfileInfo, view: V) -> Unit) {
        profileInteractor.fetchCashProfile().subscribeSingleQueued(
            this
        ) { profile, view ->
            if (profile.lastFourDigits.orEmpty().length < 4 && profile.receivedFirstFund) {
                profileInteractor.fetchCreditCards().subscribeSingleQueued(
                    this
                ) { sesameCashCard: CashCard, cardView ->
                    profileAction.invoke(
                        profile.copy(
                            lastFourDigits = sesameCashCard.lastFourDigits.orEmpty()
                        ), cardView
                    )
                }
            } else {
                profileAction.invoke(profile, view)
            }
        }
    }
}
