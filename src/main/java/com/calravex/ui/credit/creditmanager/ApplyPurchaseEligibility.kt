package com.calravex.ui.credit.creditmanager

import com.calravex.R

/**
 * Apply credit report purchase eligibility: dismiss or show 24-hour error.
 */
internal suspend fun CreditManagerCalendarViewModel.applyPurchaseEligibility(canPurchase: Boolean) {
    // Eligible users dismiss the screen; anyone else stays here and sees the 24-hour error
    // message.
    if (canPurchase) {
        setActionState(CreditManagerCalendarViewModel.ViewAction.Dismiss)
    } else {
        setActionState(CreditManagerCalendarViewModel.ViewAction.ShowErrorMessage(stringProvider.getString(R.string.credit_report_24_hours_error_message)))
    }
}
