/*
 * Reactivates premium while a loading indicator shows, then shows a pending message on success or
 * the server error message on failure.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.CalraVexException

internal suspend fun OverviewPresenter.onPremiumReactivateClick(view: OverviewView) {
  view.showLoading()
  // This is fetched before reactivate runs, so the message is ready as soon as success is known.
  val successMessage = reactivateInteractor.getPendingModel()
  reactivateInteractor.reactivate().apply {
    if (isSuccess) {
      view.hideLoading()
      view.showReactivatePending(successMessage)
    }

    onFailure {
      view.hideLoading()
      // Errors other than CalraVexException give a null message.
      view.showError((it as? CalraVexException)?.serverError?.errorMessage)
    }
  }
}
