/*
 * Function value that passes each chosen CreditUtilizationTab unchanged to the view model's
 * onActionDetailTabSelected handler.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.actiondetail.CreditUtilizationTab

class TabSelectedForwarder(private val viewModel: ActionDetailViewModel): (CreditUtilizationTab) -> Unit {
    override fun invoke(creditUtilizationTab: CreditUtilizationTab) {
        viewModel.onActionDetailTabSelected(creditUtilizationTab)
    }
}
