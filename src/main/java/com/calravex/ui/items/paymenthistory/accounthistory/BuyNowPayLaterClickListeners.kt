/*
 * Callbacks for the two buy-now-pay-later tooltips, handed to accountNote for loans.
 */
package com.calravex.ui.items.paymenthistory.accounthistory

interface BuyNowPayLaterClickListeners {
    fun onBuyNowPayLaterTooltipClicked()
    fun onMonthlyPaymentTooltipClicked()
}
