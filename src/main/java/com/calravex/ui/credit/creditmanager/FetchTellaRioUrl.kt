package com.calravex.ui.credit.creditmanager

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.util.extensions.getTellaRioErrorMessage

/**
 * Fetch rent-reporting enroll or status URL and emit navigate or error action state.
 * @param isEnroll When true, fetches enroll info; when false, fetches status.
 */
internal suspend fun CreditManagerCalendarViewModel.fetchTellaRioUrl(
    isEnroll: Boolean,
) {
    // Enroll and status calls share one Result type, so a single fold handles both.
    val result =
        if (isEnroll) {
            tellaRioInteractor.fetchTellaRioInfo()
        } else {
            tellaRioInteractor.fetchTellaRioStatus()
        }

    // Failures that are not CalraVexException, or carry no server error, show the dialog with
    // a null message.
    result.fold(
        onSuccess = { tellaRioInfoDTO ->
            val url = tellaRioInfoDTO.redirectUrl
            if (url != null) {
                setActionState(CreditManagerCalendarViewModel.ViewAction.NavigateToTellaRioWebScreen(url))
            } else {
                // A successful response without redirectUrl still shows an error dialog, with no
                // message.
                setActionState(CreditManagerCalendarViewModel.ViewAction.ShowErrorMessage(message = null))
            }
        },
        onFailure = { throwable ->
            val serverError = (throwable as? CalraVexException)?.serverError
            val message = serverError?.let { error -> error.getTellaRioErrorMessage() }
            setActionState(CreditManagerCalendarViewModel.ViewAction.ShowErrorMessage(message = message))
        },
    )
}
