/*
 * Declares the premium credit report data source in three styles: a synchronous list built from
 * subscription flags, callback-based fetches, and suspend calls that return a Result or report
 * through a lambda.
 */
package com.calravex.ui.credit.premium.creditreport

import com.calravex.sdk.model.GetCreditReportResponse
import com.calravex.sdk.model.PremiumConvertTrialFeatureModel
import com.calravex.sdk.model.PurchasedCreditReportsResponse
import com.calravex.sdk.util.CallBack

interface PremiumCreditReportRepository {

    /**
     * Builds the report list from the three subscription flags and the purchased-reports response,
     * which may be null; the list's elements are untyped.
     */
    fun getCreditReports(
        isActive: Boolean,
        isEligibleBasicReport: Boolean,
        isPremiumLimitOut: Boolean,
        purchasedCreditReportsResponse: PurchasedCreditReportsResponse?
    ): List<*>

    fun getConvertTrialFeature(): PremiumConvertTrialFeatureModel?

    fun getCreditReportByID(reportID: Int, callBack: CallBack.GetCreditReportCallback)

    suspend fun fetchCreditReports(shouldForce: Boolean): Result<GetCreditReportResponse>

    /**
     * Results are delivered through resultCallback: whether a report can be bought individually.
     */
    suspend fun observeCreditReports(resultCallback: (Boolean) -> Unit)

    fun getPurchasedCreditReports(callBack: CallBack.PurchasedCreditReportsCallback)

    fun registerErrorCallback(errorCallback: CallBack.ErrorCallback)
}
