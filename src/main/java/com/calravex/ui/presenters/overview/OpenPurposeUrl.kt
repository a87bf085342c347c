/*
 * Resolves a redirect for a purpose and opens its URL in the view, or shows an error when the URL
 * is missing or the request fails.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.CalraVexException

internal suspend fun OverviewPresenter.openPurposeUrl(purpose: String) {
    val redirectResult = tellaRioRepository.redirect(purpose)
    val info = redirectResult.getOrNull()
    if (info != null) {
        val url = info.getRedirectUrl()
        executeWhen { view ->
            if (url != null) {
                view.openWebPage(url)
            } else {
                view.showError(null)
            }
        }
    }
    val error = redirectResult.exceptionOrNull()
    if (error != null) {
        // Only a CalraVexException carrying a server error supplies a message; any other failure
        // shows the error with a null message.
        val message = (error as? CalraVexException)?.getServerError()?.errorMessage
        executeWhen { view ->
            view.showError(message)
        }
    }
}
