/*
 * Debug-panel presenter that sends a rewards opt-in request through the offers interactor when the
 * panel's button is tapped.
 */
package com.calravex.ui.cash.debug

import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeSingle
import com.calravex.sdk.model.RewardsOptInRequest
import javax.inject.Inject

class CashDebugPanelPresenter @Inject constructor(private val offersInteractor: CashOffersInteractor) : BasePresenter<CashDebugPanelView>() {

    /**
     * Requests opt-in for the two listed reward programs and subscribes with this presenter.
     */
    fun onClickEmpyrBtn() {
        offersInteractor.optInRewards(RewardsOptInRequest(listOf("BUTTON", "EMPYR")))
                .subscribeSingle(this) { _, _ ->
                }
    }
}
