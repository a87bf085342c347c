/*
 * Links app-wide FlagHolder events to the dashboard view and sends add-payee clicks to the view.
 */
package com.calravex.ui.cash.billpay

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.flags.FlagHolder
import emitter.EmitterManager
import javax.inject.Inject

class BillPayDashboardPresenter @Inject constructor(private val emitterManager: EmitterManager) : BasePresenter<BillPayView>() {
    override fun onAttach(view: BillPayView, isInitialized: Boolean, isRecreated: Boolean) {
        super.onAttach(view, isInitialized, isRecreated)
        // Subscribes only on the first attach, so a reattach adds no second subscription.
        if (isInitialized) {
            emitterManager.emitter().asFlowable().ofType(FlagHolder::class.java)
                .subscribe { flag ->
                    executeWhen {
                        // Enabled true rebuilds the pages before switching to the bills tab, and
                        // false only switches.
                        it.setRefreshing(flag.Enabled)
                    }
                }
        }
    }

    fun onAddPayeeClicked() {
        executeIf {
            it.showLoading()
        }
    }
}
