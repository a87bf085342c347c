/*
 * Turns the credit-file flag into calls on the view: either the not-found screen or the
 * registration error, each with its own toolbar title from StringProvider and a pop-up label for
 * tracking. The choice is also kept in isCreditFileNotFound so the fragment can save it across
 * recreation.
 */
package signup.creditfile

import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import providers.StringProvider
import com.calravex.R
import javax.inject.Inject

class CreditFileErrorPresenter @Inject constructor(
    private val stringProvider: StringProvider
) : BasePresenter2<CreditFileErrorView>() {

    /**
     * Set to true only in the not-found branch; the other branch never resets it, so once true it
     * stays true for this presenter.
     */
    var isCreditFileNotFound = false
        private set

    fun updateState(
        creditFileNotFound: Boolean
    ) {
        // The flag and all view calls sit inside the executeWhen block, so none of them happen
        // unless that block runs.
        executeWhen { view ->
            if (creditFileNotFound) {
                isCreditFileNotFound = true
                view.showCreditFileNotFound()
                view.setToolbarTitle(
                    stringProvider.getString(
                        R.string.sign_up_errors_credit_file_not_found_title
                    )
                )
                view.trackPopUp("Unable Locate Credit File")
            } else {
                view.showRegistrationError()
                view.setToolbarTitle(
                    stringProvider.getString(
                        R.string.signup_verifyerror_unable_title
                    )
                )
                view.trackPopUp("Unable to register")
            }
        }
    }
}
