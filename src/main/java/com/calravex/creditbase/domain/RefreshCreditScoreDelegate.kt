package com.calravex.creditbase.domain

/**
 * Refreshes the user's credit score on request: a subscription purchase reloads the full
 * profile, an automatic refresh shows no errors.
 */
interface RefreshCreditScoreDelegate {
    fun refreshCreditScore(isSubscription: Boolean, isAutomaticRefresh: Boolean)
}
