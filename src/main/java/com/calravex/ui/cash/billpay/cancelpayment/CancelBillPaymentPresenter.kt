/*
 * Drives the cancel-payment screen. On first attach it shows the view's item as a past or future
 * bill, and a cancel click asks for confirmation. Confirming sends the cancel request, emits a
 * BillPaymentRefreshEvent, then finishes the view.
 */
package com.calravex.ui.cash.billpay.cancelpayment

import android.content.Context
import com.calravex.cashbase.data.interactor.BillPaymentInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeSingle
import emitter.EmitterManager
import event.BillPaymentRefreshEvent

class CancelBillPaymentPresenter(
    private val context: Context,
    val emitterManager: EmitterManager,
    private val billPaymentInteractor: BillPaymentInteractor
) : BasePresenter<CancelPaymentView>() {
    override fun onAttach(view: CancelPaymentView, firstAttach: Boolean, reattach: Boolean) {
        super.onAttach(view, firstAttach, reattach)

        // The item is rendered only on the first attach, so a reattach leaves the view as it is.
        // An item that is neither a PastBill nor a FutureBill shows nothing.
        if (firstAttach) {
            val item = view.data.item
            if (item is PastBill) {
                view.showPastBill(item.payment)
            } else if (item is FutureBill) {
                view.showFutureBill(item.payment)
            }
        }
    }

    fun onClickCancel() {
        executeIf { it.showCancelConfirmation() }
    }

    fun onConfirmCancel() {
        executeIf { requestCancelBillPayment(it) }
    }

    private fun requestCancelBillPayment(view: CancelPaymentView) {
        val item = view.data.item
        // Only scheduled payments can be cancelled
        if (item is FutureBill) {
            // A past bill never reaches this call, so confirming on it does nothing. On success
            // the refresh event is emitted before the view closes.
            subscribeSingle(billPaymentInteractor.cancelBillPayment(item.payment.id), this) { _, view ->
                emitterManager.emitter().emit(BillPaymentRefreshEvent())
                view.finish()
            }
        }
    }
}
