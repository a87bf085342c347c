/*
 * Hands the cash profile to the caller's action, first taking the card's last four digits when the
 * profile lacks them after a first fund.
 */
package com.calravex.cashbase.view.base.presenter

import com.calravex.cashbase.data.interactor.CashNetworkInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeSingle
import com.calravex.sdk.model.CashProfileInfo
import views.CashProfileView

open class CashBaseProfilePresenter<T : CashProfileView>(private val cashNetworkInteractor: CashNetworkInteractor) : BasePresenter<T>() {

    /**
     * Both requests go through this; the base version throws, so subclasses must override it.
     */
    open fun getCashNetworkInteractor(): CashNetworkInteractor = throw NullPointerException()

    fun loadCashProfile(profileAction: (profile: CashProfileInfo, vown: T) -> Unit) {
        getCashNetworkInteractor().getProfileInfo().subscribeSingle(this) { profile, vown ->
            if((profile.lastFourDigits ?: "").length < 4 && profile.receivedFirstFund) {
                getCashNetworkInteractor().getSesameCashCard().subscribeSingle(this) { sesameCashCard, vown ->
                    profileAction(profile.copy(lastFourDigits = sesameCashCard.lastFourDigits ?: ""), vown)
                }
            } else {
                profileAction(profile, vown)
            }
        }
    }
}
