/*
 * Adapts the ClickApplyView callbacks to the personal loans view model. Each callback becomes a
 * ViewAction handed to setActionState, so loading, errors, navigation and URL opening reach the
 * screen through the view model's action state and not through a view. The callbacks other than
 * showLoading pass clear = false by name.
 */
package com.calravex.ui.offers.personalloans.ui

import android.content.Context
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.sdk.model.API.ServerError

class ClickApplyHandler internal constructor(private val viewModel: PersonalLoansOffersViewModel) : ClickApplyView {
    /**
     * No Context is supplied, so any caller asking for one gets null.
     */
    override fun getContext(): Context? = null
    override fun hideLoading() {
        viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.ShowBlockingLoading(false), clear = false)
    }

    override fun navigateToCreditCardBoosterEnrollment() {
        viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.NavigateToCreditSummary, clear = false)
    }

    /**
     * The ServerError is dropped, so only the message text reaches the action.
     */
    override fun showErrorMessage(error: ServerError?, message: String)
        = viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.ShowErrorMessage(message), clear = false)

    /**
     * A titled error or message shows as the error message; the title has no place in the action.
     */
    override fun showError(title: String, message: String) =
        viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.ShowErrorMessage(message), clear = false)

    override fun showMessage(title: String, message: String) =
        viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.ShowErrorMessage(message), clear = false)

    override fun showLoading() {
        // Unlike the other callbacks, this passes its two flags by position.
        viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.ShowBlockingLoading(true), false, false)
    }

    override fun openApplyUrl(url: String, pageName: String?) {
        viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.OpenUrl(url, pageName), clear = false)
    }
}
