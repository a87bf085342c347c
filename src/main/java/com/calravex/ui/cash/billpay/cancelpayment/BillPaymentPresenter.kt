/*
 * Drives the payment detail screen. On first attach it fills the view from the
 * CancelBillPaymentArgData it holds, as a past or a future payment. Cancelling takes three steps:
 * the button click, then confirmation in the dialog the view opens, then onCancelConfirmed. Only
 * then does the repository cancel the payment. On success it emits a FlagHolder event and finishes
 * the view.
 */
package com.calravex.ui.cash.billpay.cancelpayment

import android.content.Context
import app.bankdata.BillPaymentRepository
import app.cashback.subscribeSingleQueued
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import emitter.EmitterManager
import app.flags.FlagHolder
import javax.inject.Inject

class BillPaymentPresenter @Inject constructor(
    private val context: Context,
    private val emitterManager: EmitterManager,
    private val billPaymentInteractor: BillPaymentRepository

) : BasePresenter<CancelPaymentView>() {

    fun bindView(view: CancelPaymentView, firstAttach: Boolean, recreated: Boolean) {
        // Base attach runs here, because onAttach is overridden to call bindView.
        super.onAttach(view, firstAttach, recreated)
        // Only the first attach fills the view; recreated or repeated attaches skip this.
        if (firstAttach) {
            // Throws ClassCastException if the view's data is not CancelBillPaymentArgData.
            val data = (view.data as CancelBillPaymentArgData).billPaymentDetail
            when (data) {
                is PastBill -> view.showPastPayment(data.payment)
                is FutureBill -> view.showFuturePaymentCancelled(data.payment)
            }
        }
    }

    fun onCancelButtonClicked() {
        executeIf {
            // On the fragment this opens the confirmation dialog, not a success message.
            it.showCancelSuccess()
        }
    }

    fun onCancelConfirmed() {
        executeIf { view ->
            cancelFutureBill(view)
        }
    }

    private fun cancelFutureBill(view: CancelPaymentView) {
        val data = (view.data as CancelBillPaymentArgData).billPaymentDetail
        // For a PastBill nothing happens, so confirming a past payment is a no-op.
        if (data is FutureBill) {
            billPaymentInteractor.cancelBillPayment(data.payment.id).subscribeSingleQueued(this) { _, view ->
                emitterManager.emitter().emit(FlagHolder())
                view.finish()
            }
        }
    }

    /**
     * Sends each attach through bindView, so all attach logic lives in one place.
     */
    override fun onAttach(view: CancelPaymentView, firstAttach: Boolean, recreated: Boolean) {
        bindView(view, firstAttach, recreated)
    }
}
