package com.calravex.ui.offers.personalloans.data.datasource

import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DorviRelAoopCopy
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.util.HTTPRestClient
import loan.LoanJaldeLinScreenContent
import loan.PersonalInfo
import retrofit2.Response

/**
 * Only the config getters and the suspend offer calls must be implemented. Every other member has
 * a default that does nothing or returns null, false or 0.
 */
interface PersonalLoansOffersDataSource {
    fun getNewPlFlowConfig(): LoanJaldeLinScreenContent?
    suspend fun getNonJaldelinPersonalLoansOffers(
        annualIncome: Int,
        loanAmount: Int
    ): Response<PersonalLoanResponse>
    suspend fun getPreOfferedPersonalLoansOffers(
        amount: Int?,
        incomeType: String?,
        income: Int?,
        partner: String?,
        purpose: String?,
        residenceType: String?
    ): Response<PLJaldelinResponse>
    /**
     * The defaults below do nothing: an implementation that keeps them reports no offers, no
     * banner and selected index 0.
     */
    fun clearCache() {}
    fun onResponse(response: HTTPRestClient.Result<*>, offerCount: Int, selectedIndex: Int) {}
    fun shouldShowOffers(): Boolean = false
    fun getDorbeRa(): DorbeRa? = null
    fun getJaldelinRequest(): PLJaldelinRequestModel? = null
    /**
     * The defaults here return null and ignore defaultValue, so callers must supply their own
     * fallback.
     */
    fun getOfferText(offerIndex: Int, defaultValue: String): String? = null
    fun getOfferCount(): Int = 0
    fun onFailure(result: HTTPRestClient.Result<*>, output: String?) {}
    fun getDorviRelCopy(): DorviRelAoopCopy? = null
    fun getSelectedIndex(): Int = 0
    fun onTabSelected(selectedOfferIndex: Int) {}
    fun getStringArray(defaultValue: Array<String>): Array<String>? = null
    fun canShowPLJaldelinBanner(): Boolean = false
    fun getCreditRepair(): CreditRepair? = null
    fun getPersonalInfo(): PersonalInfo? = null
    fun getSelfLenderOverTimeData(): ScoreOverTimeData? = null
    fun getPaymentHistorySimulation(): PaymentHistorySimulationResponse? = null
    fun onOfferSelected(offerSelected: Int) {}
    fun getSelfLenderLoan(): PersonalLoan? = null
    fun getSortText(defaultValue: String): String? = null
    /**
     * Unlike the other calls, incomeType is non-null here.
     */
    fun onPreOfferedResult(
        result: HTTPRestClient.Result<*>,
        amount: Int?,
        incomeType: String,
        income: Int?,
        partner: String?,
        purpose: String?,
        residenceType: String?
    ) {}
    fun getJaldeLinResponse(): PLJaldelinResponse? = null
    fun onContentLoaded(pqFunnelPlConfig: LoanJaldeLinScreenContent?) {}

    suspend fun getPreOfferedSortPersonalLoansOffers(sort: String?): Response<PLJaldelinResponse>

    fun getPqFunnelConfig(): LoanJaldeLinScreenContent?

}
