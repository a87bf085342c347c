package com.calravex.ui.credit.creditmanager

import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked

/**
 * Handle header status card click: refresh rent-reporting or enroll credit builder
 * based on which card was clicked. Null or other clickType is a no-op.
 */
internal suspend fun CreditManagerCalendarViewModel.handleHeaderStatusClick(
    clickType: CreditManagerFooterButtonClicked?,
) {
    // Tracking runs only after the action call returns, so if the action throws, no event is sent.
    when (clickType) {
        CreditManagerFooterButtonClicked.RENT_REPORTING -> {
            runRefreshTellaRioUrl()
            runTrackActivateTellaRio()
        }

        CreditManagerFooterButtonClicked.CREDIT_BUILDER -> {
            runEnrollInGarvoRo()
            runTrackActivateGarvoRo()
        }

        else -> Unit
    }
}
