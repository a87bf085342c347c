/*
 * Passes the text of the tapped tip to the view model's onActionDetailTipClicked.
 */
package com.calravex.ui.credit.actiondetail

class TipClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    fun onTipClicked(text: String) = viewModel.onActionDetailTipClicked(text)
}
