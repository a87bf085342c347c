/*
 * Stateless shared action that puts the loading view controller it is invoked with into its
 * loading state.
 */
package com.calravex.ui.presenters.myactions

import com.calravex.creditbase.view.LoadingViewController

object SelfReportedIncomeSubmitClickShowLoading : (LoadingViewController) -> Unit {

    private fun showLoadingState(view:LoadingViewController){
        view.showLoading()
    }

    override fun invoke(view: LoadingViewController) {
        showLoadingState(view)
    }
}
