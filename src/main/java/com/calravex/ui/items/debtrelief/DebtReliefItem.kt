/*
 * Pairs a debt relief offer with the card mode that DebtReliefViewHolder passes to its card.
 */
package com.calravex.ui.items.debtrelief

import com.calravex.sdk.model.DebtRelief
import com.calravex.ui.views.DebtReliefCardView

data class DebtReliefItem(
        val debtReliefType: DebtReliefCardView.Mode,
        val debtRelief: DebtRelief) {
}
