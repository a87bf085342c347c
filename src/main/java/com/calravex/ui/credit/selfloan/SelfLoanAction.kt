/*
 * Screen events from the self-loan view model: go back, open a personal loan for an item, or show
 * a tooltip.
 */
package com.calravex.ui.credit.selfloan

import com.calravex.ui.items.selflender.SelfLenderItem

sealed class SelfLoanAction {
    data object NavigateToPreviousPage: SelfLoanAction()
    data class NavigateToPersonalLoan(val item: SelfLenderItem) : SelfLoanAction()
    data class Tooltip(val message: String, val title: String? = null, val isHtmlText: Boolean = true) : SelfLoanAction()
}
