package com.calravex.ui.presenters.overview

import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.items.autopurchaseaoop.AutoPurchaseAoopItem

/**
 * The overview's auto purchase module, as its delegate's actions drive it.
 */
interface AutoPurchaseView {
    fun openAutoPurchaseDetails(autoPurchase: AutoPurchaseAoopItem)
    fun openAutoLoanOffer(autoPurchase: AutoLoan)
    fun displayAutoLoan(autoLoan: AutoLoan)
}
