/*
 * Suspending call operator that hands the profile info given at construction to the view's
 * showProfileStatus, and does nothing else.
 */
package com.calravex.ui.cash.dashboard.account

import com.calravex.sdk.model.CashProfileInfo
import kotlinx.coroutines.CoroutineScope

class CashDashboardAccountLinkCardToOffers constructor(private val profileInfo:
                                                                       CashProfileInfo) {
    suspend operator fun invoke(view: DashboardAccountView, scope: CoroutineScope) {
        view.showProfileStatus(profileInfo)
    }
}
