/*
 * Sends the checkout form data to the billing repository and reports the result to the view
 * through presenter.executeWhen. Success clears the updating flag and signals completion. Failure
 * shows an error message.
 */
package com.calravex.ui.presenters.overview

import com.calravex.R
import com.calravex.sdk.model.RecurlyCheckoutFormData

class UpdateBillingInfoCoroutine(
    private val presenter: OverviewPresenter,
    private val recurlyCheckoutFormData: RecurlyCheckoutFormData,
) {

    suspend fun run() {
        presenter.billingRepository.updateBillingInfo(recurlyCheckoutFormData).let { result ->
            result.onSuccess {
                presenter.executeWhen { onUpdateSuccess(this) }
            }

            result.onFailure { error ->
                presenter.executeWhen { onUpdateFailure(error, presenter, this) }
            }
        }
    }

    private fun onUpdateSuccess(view: OverviewView) {
        view.setUpdatingBillingInfo(false)
        view.onBillingInfoUpdated()
    }

    private fun onUpdateFailure(
        error: Throwable,
        presenter: OverviewPresenter,
        view: OverviewView,
    ) {
        // Uses the default server error string when the throwable carries no message.
        view.showBillingInfoError(error.message ?: presenter.presenterHelper.getString(R.string.server_default_error))
    }
}
