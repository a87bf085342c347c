package com.calravex.ui.presenters.overview

import com.calravex.creditbase.view.LoadingViewController

/**
 * Stateless shared action; the LoadingChanged31 action clears the loading state again.
 */
object DefaultLegacyAutoPurchaseDelegateLoanAmountChanged2 : (LoadingViewController) -> Unit {

    private fun showLoadingState(it:LoadingViewController){
        it.showLoading()
    }

    override fun invoke(view: LoadingViewController) {
        showLoadingState(view)
    }
}
