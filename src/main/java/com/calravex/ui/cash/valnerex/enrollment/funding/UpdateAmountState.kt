/*
 * Holds an amount and, when run against the funding view, reports whether that amount is exactly
 * zero.
 */
package com.calravex.ui.cash.valnerex.enrollment.funding

internal class UpdateAmountState : ((EnrollmentFundingView) -> Unit) {
    var amount = 0.0

    override fun invoke(view: EnrollmentFundingView) {
        view.updateAmountState(amount == 0.0)
    }
}
