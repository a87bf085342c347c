/*
 * Picks one of two error variants for the signup verification error screen. Inside executeWhen,
 * whose block receives the view as it, each variant sets the view's mode, a title from string
 * resources and a fixed message.
 */
package com.calravex.ui.signup.validationerror

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import providers.StringProvider

class SignupVerifyErrorPresenter(private val stringProvider: StringProvider) :
    BasePresenter<SignupVerifyErrorView>() {

    /**
     * Only this class can set it, and nothing here clears it. It stays true after a later default
     * error.
     */
    var creditFileError = false
        private set

    fun showError(fromCreditFile: Boolean){
        executeWhen {
            if (fromCreditFile) {
                creditFileError = true
                it.showCreditFileError()
                it.setTitle(stringProvider.getString(R.string.signup_verifyerror_title))
                it.setMessage("Unable Locate Credit File")
            } else {
                it.showDefaultError()
                it.setTitle(stringProvider.getString(R.string.signup_verifyerror_unable_title))
                it.setMessage("Unable to register")
            }
        }
    }

}
