/*
 * Drives the payment screen. On first attach it asks the injected ValneRexPaymentView for the
 * funding options. A tapped option stores its amount there and refreshes the balance and
 * utilization rows. submitPayment then sends that stored amount and opens confirmation on success,
 * so it depends on selectFundingOption having run first.
 */
package com.calravex.ui.cash.valnerex.payment

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingOptionItem
import app.cashback.subscribeWithRetry
import javax.inject.Inject

class ValneRexPaymentPresenter @Inject constructor(private val interactor: ValneRexPaymentView) : BasePresenter<PaymentView>() {

    override fun onAttach(view: PaymentView, isFirstAttach: Boolean, isRecreated: Boolean) {
        super.onAttach(view, isFirstAttach, isRecreated)
        // Only the first attach fills the list; a later reattach does not ask for the options
        // again.
        if (isFirstAttach) {
            view.showPaymentMethods(interactor.buildFundingOptions())
        }
    }

    fun submitPayment() {
        // Sends whatever amount selectFundingOption last stored, which is 0.0 if nothing was
        // chosen. On success the confirmation args are built from the cached statement.
        interactor.requestPayment(interactor.amount)
            .subscribeWithRetry(this) { _, view ->
                view.openPaymentConfirmation(interactor.buildStatementConfirmationArgs())
            }
    }

    fun selectFundingOption(selectedItem: ValneRexFundingOptionItem, position: Int) {

        interactor.setAmount(selectedItem.depositAmount)

        executeWhen{ view ->
            view.showPaymentSource(
                interactor.buildCurrentBalanceFundingItem(selectedItem.depositAmount),
                interactor.buildDepositItem(selectedItem.depositAmount)
            )

            // Only the custom option opens the custom amount screen and keeps payment disabled,
            // as it carries no amount. Every other option enables payment.
            if (selectedItem.optionType == ValneRexFundingOptionItem.OptionType.CUSTOM){
                showCustomPayment(view)
            } else {
                view.setPaymentEnabled(true)
            }
        }
    }

    fun showCustomPayment(view: PaymentView) {
        view.setPaymentEnabled(false)
        view.openCustomPayment(interactor.buildCustomPaymentArgs())
    }
}
