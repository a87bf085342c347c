/*
 * Fetches a redirect URL (info when enrolling, status otherwise), then posts an action to open it
 * or to show an error.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.util.extensions.getTellaRioErrorMessage

internal suspend fun OverviewRedesignViewModel.loadTellaRioUrl(isEnroll: Boolean) {
    val result = if (isEnroll) {
        tellaRioInteractor.fetchTellaRioInfo()
    } else {
        tellaRioInteractor.fetchTellaRioStatus()
    }

    result.onSuccess { response ->
        response.redirectUrl?.let { url ->
            mutableUiState.value = mutableUiState.value.copy(isExpanded = true)
            postActionState(ProfileAction.OpenRedirectUrl(url))

        } ?: run {
            // A success with no URL still reports an error, with no message.
            postActionState(ProfileAction.ShowTellaRioError(null))

        }
    }
    result.onFailure { error ->
        val errorMessage = (error as? CalraVexException)?.serverError?.getTellaRioErrorMessage()
        postActionState(ProfileAction.ShowTellaRioError(errorMessage))

    }

}
