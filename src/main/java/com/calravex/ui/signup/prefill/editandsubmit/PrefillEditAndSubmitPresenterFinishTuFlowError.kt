/*
 * Chooses which view callback reports a failed TU signup or profile request, based on the server
 * error code carried by the exception. SU_1057 leads to the duplicate-SSN screen when the remote
 * flag is on. Codes starting with DV_ lead to the digital verification error, and any other code
 * leads to a generic prefill error with the server's message.
 */
package com.calravex.ui.signup.prefill.editandsubmit

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.util.RemoteConfigManager

/**
 * Maps TU signup/profile errors to the view callbacks currently used by this presenter.
 */
internal suspend fun PrefillEditAndSubmitPresenter.showTuFlowError(
    view: PrefillEditAndSubmitView,
    exception: CalraVexException,
    sessionId: String,
    sessionIdentifier: String
) {
    // These codes are checked but not acted on
    exception.serverError?.code.equals("SU_1073")
    exception.serverError?.code.equals("SU_1074")
    when {
        exception.serverError?.code.equals("SU_1057") ->
        {
            if (RemoteConfigManager.getBooleanValue("ssnduplicate_enable"))
            {
                restClient.getUser(sessionId, sessionIdentifier)
                // Only a 409 status passes the server error on, so any other status shows the
                // duplicate-SSN screen with null.
                val mappedException = if (exception.serverError?.status == 409) {
                    exception.serverError
                } else {
                    null
                }
                view.showDuplicateSsnError(mappedException, true)
            }
            else
            {
                view.onPrefillError(exception.serverError?.errorMessage.toString())
            }
        }
        exception.serverError?.code?.let { Regex("^DV_.+").matches(it) } == true -> view.showDigitalVerificationError()
        else -> view.onPrefillError(exception.serverError?.errorMessage.orEmpty())
    }
}
