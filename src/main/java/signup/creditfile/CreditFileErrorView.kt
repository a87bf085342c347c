package signup.creditfile

import app.mvp.view.PresenterHolder

/**
 * The screen shown when sign-up cannot find the user's credit file or cannot register them.
 */
interface CreditFileErrorView : PresenterHolder {
    fun showCreditFileNotFound()

    fun showRegistrationError()

    fun setToolbarTitle(title: String)

    fun trackPopUp(label: String)
}
