package com.calravex.ui.credit.creditmanager

/**
 * Enroll in credit builder from the not-enrolled header: trigger enroll flow.
 */
internal suspend fun CreditManagerCalendarViewModel.enrollInGarvoRoFromHeader() {
    // Same enroll call as the header status card click, but with no tracking event.
    runEnrollInGarvoRo()
}
