/*
 * Two no-argument callbacks for apply and tooltip events, so implementers receive no offer data.
 */
package com.calravex.ui.items.loanoffer

interface LoanOfferDetailsCallbacks {
    fun onApplyClick()
    fun onTooltipCLicked()
}
