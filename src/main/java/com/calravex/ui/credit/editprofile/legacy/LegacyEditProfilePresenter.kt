/*
 * Saves an address edit for the legacy profile screen. When the client reports the user as
 * registered for cash, the address is sent through AddressUpdater and the result is routed to the
 * view. Otherwise no request is made and the view only shows the address. Both paths do their view
 * work inside BasePresenter's execute block.
 */
package com.calravex.ui.credit.editprofile.legacy

import javax.inject.Inject

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.profile.AddressUpdater
import com.calravex.sdk.model.Address
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.extensions.getSmartyStreetSuggestedAddress

class LegacyEditProfilePresenter @Inject constructor(
    private val restClient: HTTPRestClient,
    private val updateActiveUserAddress: AddressUpdater,
    private val sharedPrefDelegate: ProfileSettings,
) : BasePresenter<LegacyEditProfileView>() {

    fun updateAddress(address: Address) {
        if (restClient.isUserRegisteredCash()) {
            executeAddressUpdate(address)
        } else {
            // The second argument of the execute block is not used here.
            execute { view, _ -> view.showAddress(address) }
        }
    }

    private fun executeAddressUpdate(address: Address) {
        // Loading is turned on before the update starts. On success, showSaveSuccess is called
        // without hiding the loading view here.
        execute { view, _ ->
            view.getLoadingView()?.setLoadingVisible(true)
            // On failure, a suggested address takes precedence. Otherwise AV_1002 only hides the
            // loading view, and other codes are shown as errors. A failure without a
            // CalraVexException server error shows a null error.
            updateActiveUserAddress.updateAddress(address)
                .onSuccess { view.showSaveSuccess() }
                .onFailure {
                    (it as? CalraVexException)?.serverError?.let { error ->
                        error.getSmartyStreetSuggestedAddress()?.let(view::showAddressConfirmation)
                            ?: when (error.code) {
                                "AV_1002" -> view.hideLoading()
                                else -> view.showServerError(error)
                            }
                    } ?: view.showServerError(null)
                }
        }
    }
}
