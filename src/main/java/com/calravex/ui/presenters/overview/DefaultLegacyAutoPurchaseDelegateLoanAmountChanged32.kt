/*
 * Error action for a loading view controller. It shows the captured server error along with an
 * error request that the delegate's factory builds from 3 and the default load-offers message
 * resource.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.view.LoadingViewController
import com.calravex.R
import com.calravex.sdk.model.API.ServerError

class DefaultLegacyAutoPurchaseDelegateLoanAmountChanged32(private val error: ServerError, private val delegate: DefaultLegacyAutoPurchaseDelegate) : (LoadingViewController) -> Unit {

    private fun showLoadError(it:LoadingViewController){
        it.showErrorMessage(error, delegate.errorRequestFactory.getErrorRequest(3,delegate.resources.getString(R.string.server_default_load_offers)))
    }

    override fun invoke(view: LoadingViewController) {
        showLoadError(view)
    }
}
