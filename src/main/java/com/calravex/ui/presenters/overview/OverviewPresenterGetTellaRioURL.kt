/*
 * Fetches TellaRio info when enrolling, or the status otherwise, then opens the returned redirect
 * URL in the view or reports a failure.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.util.extensions.getTellaRioErrorMessage
import kotlinx.coroutines.CoroutineScope

internal class OverviewPresenterGetTellaRioURL(private val isEnroll: Boolean, private val presenter: OverviewPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = if (isEnroll) {
            presenter.tellaRioRepository.fetchTellaRioInfo()
        } else {
            presenter.tellaRioRepository.fetchTellaRioStatus()
        }
        if (result.isSuccess) {
            val url = result.getOrNull()?.redirectUrl
            when {
                // Before the URL is opened, the presenter is told to show the alert bell.
                url != null -> {
                    presenter.setShouldShowAlertBell(show = true)
                    presenter.executeWhen {
						it.openTellaRio(url)
					}
                }
                else -> presenter.executeWhen {
					it.onRequestFailed(null)
				}
            }
        }
        // Only a failed result has an exception, so this branch never runs together with the
        // success handling above.
        result.exceptionOrNull()?.let { error ->
			presenter.executeWhen {
				showTellaRioError(error, it)
			}
		}
    }

    private fun showTellaRioError(it: Throwable, view: OverviewView) {
        // Failures that are not CalraVexException show a null message.
        val message = (it as? CalraVexException)?.serverError?.getTellaRioErrorMessage()
        view.onRequestFailed(message)
    }
}
