/*
 * Decides which payee page the navigator shows. On first attach it requests payees and shows the
 * list if any come back, or the empty state if none do. While a view is attached, it listens on
 * the emitter for payee added and deleted events. On each event it asks the view to reload, which
 * leads to loadPage again.
 */
package com.calravex.ui.cash.billpay.mypayees.navigator

import com.calravex.cashbase.util.subscribeSingle
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.billpay.mypayees.MyPayeesInteractor
import a2.PayeeDeletedEvent
import app.cashback.disposeOnDetach
import app.flags.FlagUpdate as PayeeAddedFlag
import emitter.EmitterManager
import javax.inject.Inject

class MyPayeesNavigatorPresenter @Inject constructor(
    private val myPayeesInteractor: MyPayeesInteractor,
    private val emitterManager: EmitterManager,
) : BasePresenter<PayeesNavigatorView>() {

    /**
     * This subscription is made on every attach, not only the first, and is handed to
     * disposeOnDetach, so it is tied to the attached view.
     */
    override fun onAttach(v: PayeesNavigatorView, firstTime: Boolean, changingViewSpec: Boolean) {
        super.onAttach(v, firstTime, changingViewSpec)

        // Any payee change (one added or deleted) sends the view through showPreviousPage, which
        // reloads the list.
        emitterManager.emitter().asFlowable().filter { it is PayeeAddedFlag || it is PayeeDeletedEvent }.subscribe {
            executeWhen {
                it.showPreviousPage()
            }
        } disposeOnDetach this
    }

    override fun onAttachFirst(v: PayeesNavigatorView) {
        super.onAttachFirst(v)
        loadPage()
    }

    fun loadPage() {
        // Requests page 0. Only whether the result is empty matters: no payees shows the empty
        // state, and one or more shows the list.
        myPayeesInteractor.requestPayees(0).subscribeSingle(this) { payees, view ->

            view.showPageForData(payees)
        }
    }

    private fun PayeesNavigatorView.showPageForData(data: List<*>) {
        if (data.isEmpty()) {
            showNextPage()
        } else {
            showFirstPage()
        }
    }
}
