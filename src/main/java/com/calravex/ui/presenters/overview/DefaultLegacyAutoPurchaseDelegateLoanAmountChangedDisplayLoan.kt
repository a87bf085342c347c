/*
 * Wraps one captured, possibly null loan as an action that displays it on whatever view is passed.
 */
package com.calravex.ui.presenters.overview

import com.calravex.sdk.model.AutoLoan

class DefaultLegacyAutoPurchaseDelegateLoanAmountChangedDisplayLoan(private val autoLoan: AutoLoan?) : (AutoPurchaseView) -> Unit {

    private fun displayAutoLoan(vc:AutoPurchaseView){
        // A null loan leaves the view unchanged.
        if(autoLoan != null) vc.displayAutoLoan(autoLoan)
    }

    /**
     * Reusable: each call shows the same captured loan.
     */
    override fun invoke(vc: AutoPurchaseView) {
        displayAutoLoan(vc)
    }
}
