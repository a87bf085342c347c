/*
 * Reloads the 3B credit score after a convert, first fetching credit reports without forcing when
 * the current user qualifies, and reports a failed fetch to the view.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.util.extensions.canGetNewCreditReportAfterConvert
import kotlinx.coroutines.CoroutineScope

internal class OverviewPresenterGetNewCreditReportAfterConvert(private val presenter: OverviewPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = presenter.userSession.getCurrentUser()
        // A null user counts as not qualifying and goes straight to the forced score reload.
        if (user?.canGetNewCreditReportAfterConvert() == true) {
            val result = presenter.creditReportInteractor.fetchCreditReports(shouldForce = false)
            if (result.isSuccess) {
                presenter.get3BCreditScore(forceReload = true)
            }
            // A failed fetch skips the score reload and shows the error instead; a successful
            // result has no exception, so this block is skipped.
            result.exceptionOrNull()?.let { error ->
				presenter.executeWhen {
					showCreditReportError(error, it)
				}
			}
        } else {
            presenter.get3BCreditScore(forceReload = true)
        }
    }

    private fun showCreditReportError(it: Throwable, view: OverviewView) {
        // Failures that are not CalraVexException show a null message.
        val message = (it as? CalraVexException)?.serverError?.errorMessage
        view.onRequestFailed(message)
    }
}
