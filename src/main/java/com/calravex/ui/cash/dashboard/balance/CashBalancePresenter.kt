/*
 * Gives presenters a default way to redraw the balance when the session's profile flow emits an
 * OptInResult. subscribeBalance filters the flow to that type and ties the subscription to
 * disposeOnRecreate. Each event, whatever its contents, re-reads the cash profile and passes it to
 * showBalance.
 */
package com.calravex.ui.cash.dashboard.balance

import app.cashback.OptInResult
import app.cashback.disposeOnRecreate
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter2
import com.calravex.sdk.model.BalanceInfo
import com.calravex.util.isCBVersion2
import com.calravex.util.toBalanceInfo

interface CashBalancePresenter<V : Any> : MvpPresenter2<V> {
    fun showBalance(balanceInfo : BalanceInfo, isCBVersion2: Boolean)
    val profileState: BalanceStateMapper

    fun subscribeBalance(){
        val profileEvents = profileState.run {
            sessionManager.profileFlow.asFlowable().ofType(OptInResult::class.java)
        }
        profileEvents.subscribe(::observeProfile).run {
            disposeOnRecreate(this@CashBalancePresenter)
        }
    }

    private fun observeProfile(optInResult: OptInResult) {
        executeWhen {
            profileState.run {
                // A null profile skips showBalance for that event.
                sessionManager.getCashProfileInfo()?.run {
                    showBalance(toBalanceInfo(), isCBVersion2())
                }
            }
        }
    }

}
