/*
 * Action that opens the auto loan offer captured at construction on the auto purchase view passed
 * to invoke.
 */
package com.calravex.ui.presenters.overview

import com.calravex.sdk.model.AutoLoan

class DefaultLegacyAutoPurchaseDelegateViewOffer(private val autoPurchase: AutoLoan) : (AutoPurchaseView) -> Unit {

    private fun showAutoLoanOffer(it:AutoPurchaseView){
        it.openAutoLoanOffer(autoPurchase)
    }

    override fun invoke(view: AutoPurchaseView) {
        showAutoLoanOffer(view)
    }
}
