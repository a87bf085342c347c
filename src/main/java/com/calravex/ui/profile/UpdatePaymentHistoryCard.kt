/*
 * Forwards to the view model's updatePaymentHistory with no extra work.
 */
package com.calravex.ui.profile

fun OverviewRedesignViewModel.updatePaymentHistoryCard() {
    updatePaymentHistory()
}
