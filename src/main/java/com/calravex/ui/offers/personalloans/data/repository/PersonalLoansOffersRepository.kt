/*
 * Serves personal loan offers and related screen data from an in-memory data source, falling back
 * to a network data source behind the same interface. Each offer lookup asks memory first and
 * returns that flow as is; only when memory returns null does it use the network flow. Every
 * Success result passing through the network flow is written back to memory together with the
 * request arguments. Most plain getters read memory only, but the two screen-content getters fall
 * back to the network and store what they get. Setters and clearCache change the shared memory
 * source, so later reads depend on them.
 */
package com.calravex.ui.offers.personalloans.data.repository

import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DorviRelAoopCopy
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.formatAggregatorOffers
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.offers.personalloans.data.datasource.PersonalLoansOffersDataSource
import com.calravex.util.dataOrNull
import com.calravex.util.extensions.getAnalyticsName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import loan.LoanJaldeLinScreenContent
import loan.PersonalInfo
import javax.inject.Inject
import javax.inject.Named

class PersonalLoansOffersRepository @Inject constructor(
    @Named("memory") private val personalLoansOffersMemoryDataSource: PersonalLoansOffersDataSource,
    @Named("network") private val personalLoansOffersNetworkDataSource: PersonalLoansOffersDataSource
) {

    /**
     * Writes only to memory, through the loan-amount override; nothing is sent to the network.
     */
    fun setCachedIncome(income: Int) {
        personalLoansOffersMemoryDataSource.setLoanAmountOverride(income)
    }

    fun canShowJaldelinBanner(): Boolean {
        return personalLoansOffersMemoryDataSource.canShowPLJaldelinBanner()
    }

    /**
     * Writing to the cache happens inside onEach, so results are cached only while a caller
     * collects the returned flow. Failure results pass through without being cached. If both
     * sources return null, the caller gets an empty flow instead of null.
     */
    suspend fun fetchNonPrequalifiedLoanOffers(annualIncome: Int, loanAmount: Int): Flow<HTTPRestClient.Result<PersonalLoanResponse>> {
        val memoryFlow = personalLoansOffersMemoryDataSource.getNonJaldelinPersonalLoansOffers(annualIncome, loanAmount)
        if (memoryFlow != null) {
            return memoryFlow
        } else {
            val networkFlow = personalLoansOffersNetworkDataSource.getNonJaldelinPersonalLoansOffers(annualIncome, loanAmount)

            // The return inside apply leaves the whole function with the wrapped flow; a null
            // networkFlow skips the block and falls through to emptyFlow.
            networkFlow?.apply {
                return networkFlow.onEach {
                    if (it is HTTPRestClient.Result.Success) {
                        personalLoansOffersMemoryDataSource.cacheNonJaldelinOffers(
                            it,
                            loanAmount,
                            annualIncome
                        )
                    }
                }
            }
        }

        return emptyFlow()
    }



    /**
     * This works like fetchNonPrequalifiedLoanOffers, but it unwraps each result and drops any for
     * which dataOrNull gives null.
     */
    suspend fun getNonJaldelinPersonalLoansOffers(annualIncome: Int, loanAmount: Int): Flow<PersonalLoanResponse> {
        val memoryFlow = personalLoansOffersMemoryDataSource.getNonJaldelinPersonalLoansOffers(annualIncome, loanAmount)
        if (memoryFlow != null) {
            return memoryFlow.mapNotNull { it.dataOrNull() }
        } else {
            val networkFlow = personalLoansOffersNetworkDataSource.getNonJaldelinPersonalLoansOffers(annualIncome, loanAmount)

            networkFlow?.run {
                // onEach runs before mapNotNull, so the cache gets the whole Success result and
                // not just its unwrapped data.
                return networkFlow.onEach {
                    if (it is HTTPRestClient.Result.Success) {
                        personalLoansOffersMemoryDataSource.cacheNonJaldelinOffers(
                            it,
                            loanAmount,
                            annualIncome
                        )
                    }
                }.mapNotNull { it.dataOrNull() }
            }
        }
        return emptyFlow()
    }

    /**
     * All six nullable filters go unchanged to the memory lookup, the network request and the
     * cache write, so null values take part in all three.
     */
    suspend fun getPreOfferedPersonalLoansOffers(
        amount: Int?,
        incomeType: String?,
        income: Int?,
        partner: String?,
        purpose: String?,
        residenceType: String?
    ): Flow<HTTPRestClient.Result<PLJaldelinResponse>> {
        val memoryFlow = personalLoansOffersMemoryDataSource.getPreOfferedPersonalLoansOffers(
            amount,
            incomeType,
            income,
            partner,
            purpose,
            residenceType
        )
        if (memoryFlow != null) {
            return memoryFlow
        } else {
            val networkFlow =
                personalLoansOffersNetworkDataSource.getPreOfferedPersonalLoansOffers(
                    amount,
                    incomeType,
                    income,
                    partner,
                    purpose,
                    residenceType
                )

            networkFlow?.run {
                return networkFlow.onEach {
                    if (it is HTTPRestClient.Result.Success) {
                        // The return value is ignored, so this call matters only for what it
                        // changes on it.data. The same result object is then handed to the cache
                        // and emitted downstream.
                        it.data.formatAggregatorOffers(true)
                        personalLoansOffersMemoryDataSource.cachePreOfferedOffers(
                            it,
                            amount,
                            incomeType,
                            income,
                            partner,
                            purpose,
                            residenceType
                        )
                    }
                }
            }
        }
        return emptyFlow()
    }


    /**
     * The memory lookup uses the sort label exactly as given, while the network request gets the
     * label with name sorts stripped. For example, "Name Z-A" sends null to the network, then
     * sorts the returned offers in descending order by analytics name and caches them under "Name
     * Z-A". Any other label is sent as is and keeps the server's order.
     */
    suspend fun getPreOfferedSortPersonalLoansOffers(sort: String?): Flow<HTTPRestClient.Result<PLJaldelinResponse>> {

        val memoryFlow = personalLoansOffersMemoryDataSource.getPreOfferedSortPersonalLoansOffers(sort)
        if (memoryFlow != null) {
            return memoryFlow
        } else {
            val networkFlow = personalLoansOffersNetworkDataSource.getPreOfferedSortPersonalLoansOffers(stripNameSort(sort))
            networkFlow?.run {
                return networkFlow.onEach {
                    if (it is HTTPRestClient.Result.Success) {
                        it.data.formatAggregatorOffers(true)
                        if (sort == "Name A-Z") {
                            // If offers is null, the safe call leaves it null. Otherwise the list
                            // is replaced by a new sorted list.
                            it.data.offers = it.data.offers?.sortedBy { offer -> offer.getAnalyticsName() }
                        } else if (sort == "Name Z-A") {
                            it.data.offers = it.data.offers?.sortedByDescending { offer -> offer.getAnalyticsName() }
                        }
                        // The cache key is the unstripped sort label, the same value the memory
                        // lookup above uses.
                        personalLoansOffersMemoryDataSource.cacheSortedOffers(it, sort)
                    }
                }
            }
        }
        return emptyFlow()
    }

    // Name sorts are applied locally, so the network request is sent without them.
    private fun stripNameSort(sort: String?): String? {
        return if (sort == "Name A-Z" || sort == "Name Z-A") null else sort
    }

    /**
     * This getter and the plain getters below return whatever the memory source holds and never
     * call the network.
     */
    fun getDorbeRa(): DorbeRa? {

        return personalLoansOffersMemoryDataSource.getDorbeRa()
    }

    fun getCreditRepair(): CreditRepair? {
        return personalLoansOffersMemoryDataSource.getCreditRepair()
    }

    /**
     * The key is passed to getDisclaimerText, and defaultValue is used both as that call's
     * fallback argument and when it returns null.
     */
    fun getCachedString(key: Int, defaultValue: String): String {
        return personalLoansOffersMemoryDataSource.getDisclaimerText(key, defaultValue) ?: defaultValue
    }

    fun getCachedIncome(): Int {
        return personalLoansOffersMemoryDataSource.getLoanAmount()
    }

    /**
     * Reads the memory source's loan-amount default, which setCachedOffersCount writes.
     */
    fun getCachedCount(): Int {
        return personalLoansOffersMemoryDataSource.getLoanAmountDefault()
    }

    fun setCachedOffersCount(count: Int) {
      personalLoansOffersMemoryDataSource.setLoanAmountDefault(count)
    }

    fun getDorviRelCopy(): DorviRelAoopCopy? {
        return personalLoansOffersMemoryDataSource.getDorviRelCopy()
    }

    fun getPaymentHistorySimulation(): PaymentHistorySimulationResponse? {
        return personalLoansOffersMemoryDataSource.getPaymentHistorySimulation()
    }

    fun getLoanSettings(): PersonalInfo? {
        return personalLoansOffersMemoryDataSource.getJaldelinUserInfo()
    }

    /**
     * This call is not suspending, so any network fallback runs on the caller's thread.
     * setPageState gets the network value even when that value is null.
     */
    fun getSessionToken(): LoanJaldeLinScreenContent? {
        var sessionToken = personalLoansOffersMemoryDataSource.getNewPlFlowConfig()
        if (sessionToken == null) {
            sessionToken = personalLoansOffersNetworkDataSource.getNewPlFlowConfig()
            personalLoansOffersMemoryDataSource.setPageState(sessionToken)
        }
        return sessionToken;
    }

    fun getJaldelinRequest(): com.calravex.sdk.model.PLJaldelinRequestModel? {
        return personalLoansOffersMemoryDataSource.getJaldelinRequest()
    }

    /**
     * This follows the same pattern as getSessionToken, but reads getPqFunnelConfig. Both methods
     * store their fallback through the same setPageState.
     */
    fun getSessionCookie(): LoanJaldeLinScreenContent? {
        var sessionToken = personalLoansOffersMemoryDataSource.getPqFunnelConfig()
        if (sessionToken == null) {
            sessionToken = personalLoansOffersNetworkDataSource.getPqFunnelConfig()
            personalLoansOffersMemoryDataSource.setPageState(sessionToken)
        }
        return sessionToken;
    }

    fun getSelfLenderLoan(): com.calravex.sdk.model.PersonalLoan? {
        return personalLoansOffersMemoryDataSource.getSelfLenderLoan()
    }

    fun getSelfLenderOverTime(): ScoreOverTimeData? {
        return personalLoansOffersMemoryDataSource.getSelfLenderOverTimeData()
    }

    /**
     * Returns defaultValue when the memory source gives null.
     */
    fun getStringArray(defaultValue: Array<String>): Array<String> {
      return personalLoansOffersMemoryDataSource.getStringArray(defaultValue) ?: defaultValue
    }

    /**
     * The default is passed to getImageUrl and is also returned when that call gives null.
     */
    fun getCachedValue(defaultValue: String): String {
        return personalLoansOffersMemoryDataSource.getImageUrl(defaultValue) ?: defaultValue
    }

    fun clearCache() {
        return personalLoansOffersMemoryDataSource.clearCache()
    }

    /**
     * The result is the memory source's isPremiumUser value, not a check of any cached offers.
     */
    fun hasCache(): Boolean {
       return personalLoansOffersMemoryDataSource.isPremiumUser()
    }

    fun getJaldelinResponse(): PLJaldelinResponse? {
        return personalLoansOffersMemoryDataSource.getJaldelinResponse()
    }

}
