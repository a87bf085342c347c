package com.calravex.ui.signup.prefill.editandsubmit

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.newarch.domain.model.DefaultError
import com.calravex.newarch.domain.model.DomainError
import com.calravex.R
import com.calravex.sdk.model.API.UpdatePrefillEmailBodyRequest

/**
 * Updates the prefill email through the shared domain use case and reports the result to the view.
 */
internal suspend fun PrefillEditAndSubmitPresenter.updatePrefillEmailStep(view: PrefillEditAndSubmitView, sessionId: String, sessionIdentifier: String, email: String) {
    view.setLoading(true)

    val result = updatePrefillEmailUseCase.updatePrefillEmail(
        sessionId,
        sessionIdentifier,
        UpdatePrefillEmailBodyRequest(
            email = email,
            blackbox = restClient.getBlackBox()
        )
    )

    result.onSuccess {
        // Progress is hidden first on both the success and the failure path.
        view.setLoading(false)
        // Update credentials datastore with new email
        credentialsDataStore.setEmail(email)
        // The new email is stored in the credentials datastore before the view is told.
        view.onEmailConfirmed(email)
    }

    result.onFailure { throwable ->
        view.setLoading(false)
        // A failure that is not a CalraVexException leaves response null and ends in the
        // default server error.
        val response = (throwable as? CalraVexException)?.serverError

        // The same DV_ rule as the signup steps applies: the whole code must match, and a null
        // code is no match.
        if(response?.code?.let { Regex("^DV_.+").matches(it) } == true)
        {
            view.showDigitalVerificationError()
        }
        else
        {
            view.showError(DomainError.Default(DefaultError.DEFAULT, stringProvider.getString(R.string.server_default_error)))
        }
    }
}
