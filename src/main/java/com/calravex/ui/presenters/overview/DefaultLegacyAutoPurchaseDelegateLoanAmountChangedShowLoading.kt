package com.calravex.ui.presenters.overview

import com.calravex.creditbase.view.LoadingViewController

/**
 * Stateless shared action; the LoanAmountChangedHideLoading action clears the loading state again.
 */
object DefaultLegacyAutoPurchaseDelegateLoanAmountChangedShowLoading : (LoadingViewController) -> Unit {

    private fun showLoadingState(it:LoadingViewController){
        it.showLoading()
    }

    override fun invoke(view: LoadingViewController) {
        showLoadingState(view)
    }
}
