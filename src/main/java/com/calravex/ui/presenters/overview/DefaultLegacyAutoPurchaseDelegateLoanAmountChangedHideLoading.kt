package com.calravex.ui.presenters.overview

import com.calravex.creditbase.view.LoadingViewController

/**
 * Stateless shared action; it undoes the loading state set by LoanAmountChangedShowLoading.
 */
object DefaultLegacyAutoPurchaseDelegateLoanAmountChangedHideLoading : (LoadingViewController) -> Unit {

    private fun hideLoadingState(it:LoadingViewController){
        it.hideLoading()
    }

    override fun invoke(view: LoadingViewController) {
        hideLoadingState(view)
    }
}
