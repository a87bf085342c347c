/*
 * Refreshes user data after a conversion: fetches credit reports without forcing when the current
 * user may get a new report, and otherwise refreshes the user profile.
 */
package com.calravex.creditbase.domain.creditreports

import com.calravex.creditbase.data.billing.BillingNetworkDataSource
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.util.extensions.canGetNewCreditReportAfterConvert
import providers.LocalUserProvider
import javax.inject.Inject

class GetCreditReportAfterConvertSuccessUseCase @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val billingNetworkDataSource: BillingNetworkDataSource,
    private val creditReportInteractor: PremiumCreditReportRepository
) {
    suspend operator fun invoke() {
        // The profile refresh also runs when there is no current user or when the fetch returns
        // null.
        localUserProvider.currentUser?.takeIf { it.canGetNewCreditReportAfterConvert() }?.run {
            creditReportInteractor.fetchCreditReports(shouldForce = false)
        } ?: billingNetworkDataSource.refreshUserProfile()
    }
}
