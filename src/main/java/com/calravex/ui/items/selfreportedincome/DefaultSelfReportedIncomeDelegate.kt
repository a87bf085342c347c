/*
 * Builds the self-reported income item from the locally stored current user. It picks the
 * recertify title and subtitle when the user's income details ask for recertification, and the
 * regular strings otherwise. Income falls back to 0 when there is no user or no annual income.
 */
package com.calravex.ui.items.selfreportedincome

import com.calravex.R
import providers.LocalUserProvider
import providers.StringProvider

class DefaultSelfReportedIncomeDelegate(
    private val localUserProvider: LocalUserProvider,
    private val stringProvider: StringProvider
) : ISelfReportedIncomeDelegate {
    override fun create(): SelfReportedIncomeItem {
        val user = localUserProvider.getCurrentUser()
        val incomeDetails = user?.incomeDetails
        // A null user, null income details or a null flag all count as false, so the regular texts
        // are used.
        val isTimeToRecertify = user != null && incomeDetails != null && incomeDetails.isTimeToRecertify == true

        if (isTimeToRecertify) {
            return SelfReportedIncomeItem(
                income = localUserProvider.getCurrentUser()?.annualIncome?.toInt() ?: 0,
                titleText = stringProvider.getString(R.string.aoop_self_reported_income_recertify_title),
                descriptionText = stringProvider.getString(R.string.aoop_self_reported_income_recertify_subtitle)
            )
        } else {
            return SelfReportedIncomeItem(
                income = localUserProvider.getCurrentUser()?.annualIncome?.toInt() ?: 0,
                titleText = stringProvider.getString(R.string.aoop_self_reported_income_title),
                descriptionText = stringProvider.getString(R.string.aoop_self_reported_income_subtitle)
            )
        }
    }
}
