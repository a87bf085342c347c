/*
 * Checks a custom payment amount against balance and limit bounds and requests the payment when it
 * passes. On first attachment it reads the fragment's argument data and the interactor's figures
 * into four fields, shows them and sends the bounds to the view. Later validateAmount calls
 * compare against those fields. onConfirmAmount validates again before makePayment, whose success
 * opens the confirmation screen.
 */
package com.calravex.ui.cash.valnerex.payment.custompayment

import app.cashback.subscribeWithRetry
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.valnerex.payment.ValneRexPaymentView
import javax.inject.Inject

class ValneRexCustomPaymentPresenter @Inject constructor(
    private val valneRexPaymentInteractor: ValneRexPaymentView
) : BasePresenter<CustomPaymentView>() {

    /**
     * These fields are set only in onAttach on first attachment. Until then each is 0.0, so any
     * positive amount fails the first check.
     */
    private var maxLimit = 0.0
    private var minLimit = 0.0
    private var availableBalance = 0.0
    private var valneRexBalance = 0.0

    override fun onAttach(
        view: CustomPaymentView,
        isFirstAttachment: Boolean,
        isConfigChange: Boolean
    ) {
        super.onAttach(view, isFirstAttachment, isConfigChange)
        if (isFirstAttachment) {
            // view.data must be a ValneRexCustomPaymentArgData, or each cast throws
            // ClassCastException.
            view.showCustomPaymentDetails(
                valneRexPaymentInteractor.getAccountName(),
                valneRexPaymentInteractor.getAvailableBalance(),
                (view.data as ValneRexCustomPaymentArgData).valneRexBalance,
                (view.data as ValneRexCustomPaymentArgData).creditLimit,
                (view.data as ValneRexCustomPaymentArgData).isDelinquent
            )
            maxLimit = (view.data as ValneRexCustomPaymentArgData).maxLimit
            minLimit = (view.data as ValneRexCustomPaymentArgData).minLimit
            availableBalance = valneRexPaymentInteractor.getAvailableBalance()
            valneRexBalance =
                (view.data as ValneRexCustomPaymentArgData).valneRexBalance
            view.showCustomRange(minLimit, maxLimit)
        }
    }

    fun onConfirmAmount(amount: Double) {
        if (validateAmount(amount))
            makePayment(amount)
    }

    fun onDoneClicked() {
        executeWhen {
            it.hideKeyboard()
        }
    }

    /**
     * The checks run in order and the first match wins, so only one message shows even when
     * several bounds fail. Each rejection also resets the new-usage display. Example with balance
     * 500, available 300, max 400 and min 10: 350 hits the available-balance check, 5 hits the
     * minimum, and 200 passes, showing new usage 300.
     */
    fun validateAmount(amount: Double): Boolean {
        return when {
            amount > valneRexBalance -> {
                executeWhen {
                    it.showCustomPaymentError()
                    it.showCustomPaymentProgress()
                }
                false
            }
            amount > availableBalance -> {
                executeWhen {
                    it.showCustomPaymentSuccess()
                    it.showCustomPaymentProgress()
                }
                false
            }
            amount > maxLimit -> {
                executeWhen {
                    it.showCustomAmount(maxLimit)
                    it.showCustomPaymentProgress()
                }
                false
            }
            amount < minLimit -> {
                executeWhen {
                    it.showCustomValue(minLimit)
                    it.showCustomPaymentProgress()
                }
                false
            }
            // This branch is reached only when minLimit is at most 0, because a positive minLimit
            // rejects zero one branch earlier.
            amount == 0.0 -> {
                executeWhen {
                    it.showCustomPaymentProgress()
                }
                false
            }
            else -> {
                executeWhen {
                    it.showCustomMinimum(valneRexBalance - amount)
                    it.showCustomMaximum(amount)
                }
                true
            }
        }
    }

    private fun makePayment(amount: Double) {
        // On success the confirmation arguments are built from the same amount, and the view opens
        // the confirmation screen.
        valneRexPaymentInteractor.requestPayment(amount).subscribeWithRetry(
            this
        ) { _, view ->
            view.openCustomConfirmation(valneRexPaymentInteractor.buildConfirmationArgs(amount))
        }
    }
}
