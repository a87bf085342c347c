/*
 * Drives the confirmation screen. On the first attach, it reads the argument data from the view
 * and has the view fill its fields. When the user continues, it submits only the additional
 * deposit through the interactor. On success, the view moves on; on an error, a fixed error
 * message appears in the view's message area. Every use casts the view's getData() to
 * IncreaseDepositConfirmationArgData, so another argument type fails at that cast.
 */
package com.calravex.ui.cash.valnerex.funding.depositconfirmation

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.stack.api.swagger.models.SecuredCardDepositResponse
import app.cashback.ResourceText
import app.cashback.subscribeWithRetryHandler
import app.wrapper.CashCardError
import javax.inject.Inject

class ValneRexIncreaseDepositPresenter @Inject constructor(
    private val valneRexIncreaseDepositInteractor: ValneRexIncreaseDepositInteractor
) : BasePresenter<DepositConfirmationView>() {
    override fun onAttach(view: DepositConfirmationView, isFirstAttach: Boolean, isRestored: Boolean) {
        attachView(view as DepositConfirmationView, isFirstAttach, isRestored)
    }

    fun attachView(view: DepositConfirmationView, isFirstAttach: Boolean, isRestored: Boolean) {
        super.onAttach(view, isFirstAttach, isRestored)

        // Only the first attach sets up the view, so reattaching does not call setupView again.
        if (isFirstAttach) {
            view.setupView(
                (view.getData() as IncreaseDepositConfirmationArgData).additionalDeposit,
                (view.getData() as IncreaseDepositConfirmationArgData).oldAmount
            )
        }
    }

    private fun submitDeposit(amount: Double) {
        // The presenter is passed along with a success lambda and an error lambda, and each lambda
        // receives the view it should act on.
        valneRexIncreaseDepositInteractor.createDeposit(amount).subscribeWithRetryHandler(
            this,
            { r, v -> onDepositSuccess(r, v) }
        ) { v, e -> onDepositError(v, e) }
    }

    private fun onDepositSuccess(response: SecuredCardDepositResponse, successView: DepositConfirmationView) {
        successView.goToNextStep()
    }

    private fun onDepositError(failedView: DepositConfirmationView, error: CashCardError<*>) {
        failedView.getMessageView()?.showMessage(ResourceText(R.string.credit_booster_desposit_error_message))
    }

    private fun onContinueValidated(view: DepositConfirmationView) {
        // Only additionalDeposit is posted, not the new total. For example, an oldAmount of 200.0
        // and an additionalDeposit of 50.0 send a request amount of 50.0.
        submitDeposit(((view.getData() as IncreaseDepositConfirmationArgData)).additionalDeposit)
    }

    fun onContinueClicked() {
        executeIf { view ->
            onContinueValidated(view)
        }
    }
}
