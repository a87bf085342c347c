/*
 * Submits a self-reported annual income when invoked with the income view. It reads the income
 * source from that view and passes the amount and source to the delegate's income updater. The
 * completion callback onIncomeUpdated hides loading through the view dispatcher. It then either
 * shows the server error message, or invalidates the user cache, refreshes the view and records in
 * preferences that the income was updated.
 */
package com.calravex.ui.presenters.myactions

import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.util.CSPreferences

class SelfReportedIncomeSubmitClick2(private val income: Int, private val delegate: CBBuilderPaymentOptionView) : (Builder2LandingView) -> Unit {

    private fun updateIncome(incomeVc:Builder2LandingView){
        val incomeSource = incomeVc.getIncomeSource()
        this@SelfReportedIncomeSubmitClick2.delegate.incomeUpdater().updateAnnualIncome(income, incomeSource) { user, error -> onIncomeUpdated(delegate, incomeVc, user, error) }
    }

    override fun invoke(incomeVc: Builder2LandingView) {
        updateIncome(incomeVc)
    }

    companion object {

        /**
         * Hides the loading state, then shows the error or marks the income as updated.
         */
        fun onIncomeUpdated(delegate: CBBuilderPaymentOptionView, incomeVc:Builder2LandingView, user: User?, error: ServerError?){
            delegate.viewDispatcher().invoke { it.hideLoading()
                // On the error path, the cache, the view and the preference flag are all left
                // unchanged.
                if (error != null){
                    delegate.errorDispatcher().invoke { it.showMessage(error.getErrorMessage()) }
                }else{
                    delegate.userCache().invalidate()
                    incomeVc.refresh()
                    CSPreferences.setHasUpdatedIncome(true)
                } }
        }
    }
}
