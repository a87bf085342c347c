/*
 * Defines the contract for loading personal loan offers. Suspend fetches return a nullable Flow of
 * HTTP results, and two getters return screen content for the loan flow. Cache, getter and setter
 * hooks each have a default body that does nothing or returns null, false or 0. That leaves five
 * abstract members (the four fetch and config methods plus the sorted fetch), so an implementation
 * can skip caching and state entirely.
 */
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
import kotlinx.coroutines.flow.Flow

interface PersonalLoansOffersDataSource {
    /**
     * Returns null when no configuration is available, so callers need a fallback screen.
     */
    fun getNewPlFlowConfig(): LoanJaldeLinScreenContent?
    suspend fun getNonJaldelinPersonalLoansOffers(
        annualIncome: Int,
        loanAmount: Int
    ): Flow<HTTPRestClient.Result<PersonalLoanResponse>>?
    suspend fun getPreOfferedPersonalLoansOffers(
        amount: Int?,
        incomeType: String?,
        income: Int?,
        partner: String?,
        purpose: String?,
        residenceType: String?
    ): Flow<HTTPRestClient.Result<PLJaldelinResponse>>?
    fun clearCache() {}
    /**
     * The result is star-projected, so any response type can be passed. The default ignores it.
     */
    fun cacheNonJaldelinOffers(result: HTTPRestClient.Result<*>, loanAmount: Int, annualIncome: Int) {}
    fun isPremiumUser(): Boolean = false
    fun getDorbeRa(): DorbeRa? = null
    fun getJaldelinRequest(): PLJaldelinRequestModel? = null
    /**
     * The default returns null, not defaultValue, so a caller that wants the fallback must apply
     * it itself.
     */
    fun getDisclaimerText(key: Int, defaultValue: String): String? = null
    fun getLoanAmountDefault(): Int = 0
    fun cacheSortedOffers(result: HTTPRestClient.Result<*>, sort: String?) {}
    fun getDorviRelCopy(): DorviRelAoopCopy? = null
    fun getLoanAmount(): Int = 0
    /**
     * This is a separate setter from setLoanAmountDefault, and both are no-ops unless overridden.
     */
    fun setLoanAmountOverride(loanAmount: Int) {}
    fun getStringArray(defaultValue: Array<String>): Array<String>? = null
    fun canShowPLJaldelinBanner(): Boolean = false
    fun getCreditRepair(): CreditRepair? = null
    fun getJaldelinUserInfo(): PersonalInfo? = null
    fun getSelfLenderOverTimeData(): ScoreOverTimeData? = null
    fun getPaymentHistorySimulation(): PaymentHistorySimulationResponse? = null
    fun setLoanAmountDefault(loanAmount: Int) {}
    fun getSelfLenderLoan(): PersonalLoan? = null
    fun getImageUrl(defaultValue: String): String? = null
    fun cachePreOfferedOffers(
        result: HTTPRestClient.Result<*>,
        amount: Int?,
        incomeType: String?,
        income: Int?,
        partner: String?,
        purpose: String?,
        residenceType: String?
    ) {}
    fun getJaldelinResponse(): PLJaldelinResponse? = null
    fun setPageState(state: LoanJaldeLinScreenContent?) {}

    /**
     * Takes only a sort value, unlike getPreOfferedPersonalLoansOffers, which carries the full set
     * of applicant answers.
     */
    suspend fun getPreOfferedSortPersonalLoansOffers(sort: String?): Flow<HTTPRestClient.Result<PLJaldelinResponse>>?

    fun getPqFunnelConfig(): LoanJaldeLinScreenContent?

}
