package com.calravex.creditbase.domain

/**
 * Refreshes the user's credit score on request: a subscription purchase reloads the full
 * profile, an automatic refresh shows no errors. It is the [CreditScoreRefresher] that screens
 * hold.
 */
interface RefreshCreditScoreDelegate : CreditScoreRefresher {
    override fun refreshCreditScore(isSubscription: Boolean, isAutomaticRefresh: Boolean)
}
