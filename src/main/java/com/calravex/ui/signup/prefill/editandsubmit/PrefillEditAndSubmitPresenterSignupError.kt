package com.calravex.ui.signup.prefill.editandsubmit

import android.util.Log
import com.calravex.sdk.util.HTTPRestClient

/**
 * Logs the server error code and passes the error on to the view.
 */
internal fun PrefillEditAndSubmitPresenter.showSignupError(response: HTTPRestClient.Result.Error) {
    Log.d("Prove TAG", response.serverError.code.toString())
    // Codes of "DV_" plus at least one character show the DV error. All others show the server's
    // message.
    executeWhen { view ->
        if(response.serverError.code?.let { Regex("^DV_.+").matches(it) } == true)
        {
            view.showDigitalVerificationError()
        }
        else
        {
            view.onPrefillError(response.serverError.errorMessage)
        }
    }
}
