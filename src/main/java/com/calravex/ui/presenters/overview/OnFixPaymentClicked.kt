/*
 * Loads billing info for the fix-payment flow, with view work routed through executeWhen. On
 * success it hides the loading indicator and shows the billing info. On failure it hides the
 * indicator and shows the server error message.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.sdk.model.GetBillingInfoResponse

internal suspend fun OverviewPresenter.onFixPaymentClicked() {
  billingRepository.getBillingInfo().onSuccess { info ->
    executeWhen { showBillingInfo(info, it) }
  }.onFailure { e ->
    executeWhen { showFixPaymentFailure(e, it) }
  }
}

private fun showBillingInfo(info: GetBillingInfoResponse, view: OverviewView) {
  view.loadingIndicator().setVisible(false)
  view.showFixPayment(info.billingInfo)
}

/**
 * The error message goes out through a second executeWhen call, not directly on the view passed
 * in.
 */
private fun OverviewPresenter.showFixPaymentFailure(e: Throwable, view: OverviewView) {
  view.loadingIndicator().setVisible(false)
  executeWhen { showErrorMessage(e, it) }
}

private fun showErrorMessage(e: Throwable, view: OverviewView) {
  // Errors other than CalraVexException pass a null message to showError.
  view.showError((e as? CalraVexException)?.serverError?.errorMessage)
}
