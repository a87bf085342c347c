/*
 * Drives the deposit confirmation screen. On first attach it shows the amount and balance from the
 * view's data, and a tap on the action button books that same amount through the interactor. The
 * outcome of the returned Single decides whether the view shows success or an error message.
 */
package com.calravex.ui.cash.valnerex.funding.depositconfirmation

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.StringResource
import com.calravex.cashbase.util.subscribeWithMessageAndAlert

class ValneRexIncreaseDepositConfirmationPresenter(
    valneRexIncreaseDepositInteractor: ValneRexIncreaseDepositConfirmationInteractor
) : BasePresenter<DepositConfirmationView>() {

    private val interactor = valneRexIncreaseDepositInteractor

    override fun onAttach(
        view: DepositConfirmationView,
        isFirstAttach: Boolean,
        isConfigChange: Boolean
    ) {
        super.onAttach(view, isFirstAttach, isConfigChange)

        // Only the first attach fills in the balances; later attaches, such as after a
        // configuration change, skip this step.
        if (isFirstAttach) {
            val data = view.data
            view.setBalances(
                data.amount,
                data.balance
            )
        }
    }

    fun onActionButtonTapped() = executeIf { view ->
        confirmDeposit(view.data.amount)
    }


    /**
     * Book deposit
     */
    private fun confirmDeposit(amount: Double) {
        // Every failure shows the same fixed string resource, whatever the error value holds.
        subscribeWithMessageAndAlert(
            single = interactor.confirmIncreaseDeposit(amount),
            presenter = this,
            subscribeFunc = { _, view ->
                view.showSuccess()
            },
            onFail = { view, error ->
                view.messageView.show(
                    StringResource(R.string.credit_booster_desposit_error_message)
                )
            }
        )
    }

}
