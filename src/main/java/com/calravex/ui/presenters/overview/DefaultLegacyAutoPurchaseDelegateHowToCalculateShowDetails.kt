/*
 * Action that opens the details for the auto purchase item captured at construction on the auto
 * purchase view it is given.
 */
package com.calravex.ui.presenters.overview

import com.calravex.ui.items.autopurchaseaoop.AutoPurchaseAoopItem

class DefaultLegacyAutoPurchaseDelegateHowToCalculateShowDetails(private val autoPurchase: AutoPurchaseAoopItem) : (AutoPurchaseView) -> Unit {

    private fun showAutoPurchaseDetails(it:AutoPurchaseView){
        it.openAutoPurchaseDetails(autoPurchase)
    }

    override fun invoke(view: AutoPurchaseView) {
        showAutoPurchaseDetails(view)
    }
}
