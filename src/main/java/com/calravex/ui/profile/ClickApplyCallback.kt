/*
 * Adapts the click-apply view contract to the profile view model by turning each callback into a
 * ProfileAction passed to postActionState. Loading and booster-enrollment callbacks post from a
 * coroutine launched in viewModelScope on the main dispatcher. The URL, error and message
 * callbacks post directly on the calling thread. getContext returns null, so callers are given no
 * Android context.
 */
package com.calravex.ui.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.sdk.model.API.ServerError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickApplyCallback(private val viewModel: OverviewRedesignViewModel): ClickApplyView {
    override fun getContext(): Context? = null


    override fun showLoading() {
        // Because the post runs in viewModelScope, it is dropped once that scope has been
        // cancelled.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            runShowLoading(viewModel)
        }
    }


    override fun hideLoading() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            runHideLoading(viewModel)
        }
    }


    override fun navigateToCreditCardBoosterEnrollment() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            runNavigateToCreditCardBoosterEnrollment(viewModel)
        }
    }


    override fun openApplyUrl(url: String, pageName: String?) {
        viewModel.postActionState(ProfileAction.ApplyUrl(url, pageName))
    }


    /**
     * Only the message text goes into the action; the ServerError does not.
     */
    override fun showErrorMessage(e: ServerError?, message: String) {
        viewModel.postActionState(ProfileAction.ShowErrorMessage(message))
    }

    /**
     * The title is dropped here, so this posts the same action as showErrorMessage.
     */
    override fun showError(title: String, message: String) {
        viewModel.postActionState(ProfileAction.ShowErrorMessage(message))
    }

    override fun showMessage(title: String, message: String) {
        // Unlike the error paths, this keeps the title and builds a cancelable dialog.
        viewModel.postActionState(ProfileAction.ShowAlertDialog(canCancel = true, title = title, body = message))
    }
}

/**
 * Show and hide post the same ShowBlockingLoading action, with true and false.
 */
private fun runShowLoading(viewModel: OverviewRedesignViewModel) =
    viewModel.postActionState(ProfileAction.ShowBlockingLoading(true))

private fun runHideLoading(viewModel: OverviewRedesignViewModel) =
    viewModel.postActionState(ProfileAction.ShowBlockingLoading(false))

private fun runNavigateToCreditCardBoosterEnrollment(viewModel: OverviewRedesignViewModel) =
    viewModel.postActionState(ProfileAction.NavigateToCreditCardBoosterEnrollment)
