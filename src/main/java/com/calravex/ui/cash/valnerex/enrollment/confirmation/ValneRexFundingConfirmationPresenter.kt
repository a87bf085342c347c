/*
 * Drives the funding confirmation view: it fills the view from its data once and mirrors the terms
 * checkbox onto the continue button. On continue, it requests the funding source, then either
 * moves on or shows an error.
 */
package com.calravex.ui.cash.valnerex.enrollment.confirmation

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.cashback.ResourceText
import app.cashback.subscribeWithRetryHandler
import javax.inject.Inject

class ValneRexFundingConfirmationPresenter @Inject constructor(
    private val valneRexFundingConfirmationInteractor: ValneRexFundingConfirmationInteractor
) : BasePresenter<EnrollmentConfirmationView>() {

    override fun onAttach(view: EnrollmentConfirmationView, isNewView: Boolean, isSameFlow: Boolean) {
        super.onAttach(view, isNewView, isSameFlow)

        // Setup runs only for a new view, so listeners and amounts are not set again when an
        // existing view reattaches.
        if (isNewView) {
            view.setupView(view.data.cashBalance, view.data.depositAmount)
        }
    }

    fun onContinueRequested() {
        executeIf {
            fetchDepositConfirmation(it)
        }
    }

    fun setTermsAccepted(isChecked: Boolean) {
        executeWhen {
            it.setLoading(isChecked)
        }
    }

    private fun fetchDepositConfirmation(view: EnrollmentConfirmationView) {
        // On success the view opens its next step; on failure the deposit error appears on the
        // view's message view, if it has one.
        valneRexFundingConfirmationInteractor.getFundingSource(depositAmount = view.data.depositAmount).subscribeWithRetryHandler(
            this,
            subscribeFunc = { _, successView ->
                successView.goToNextStep()
            },
            onFail = { failedView, _ ->
                failedView.getMessageView()?.showMessage(ResourceText(R.string.credit_booster_desposit_error_message))
            },
        )
    }
}
