/*
 * Serves personal loan offers and user data from memory, and passes user, configuration and loan
 * lookups through to the injected providers. Each cache method stores a Result under a key joined
 * from its request parameters and also under a default key. The matching getters rebuild that key,
 * cast the stored Result and wrap it in a one-shot Flow, or return null on a miss. Screen state
 * and loan amount values live in plain fields that clearCache resets.
 */
package com.calravex.ui.offers.personalloans.data.datasource

import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.User
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.HTTPRestClient.Result
import com.calravex.ui.util.DelimitedJoiner
import loan.LoanJaldeLinScreenContent
import loan.PersonalInfo
import providers.LocalUserProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/**
 * memory cache-based data source
 */
class PersonalLoansOffersMemoryDataSource @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val configurationManager: ClientConfigurationManager,
    private val httpRestClient: HTTPRestClient
) : PersonalLoansOffersDataSource {
    /**
     * Both getNewPlFlowConfig and getPqFunnelConfig return this; only setPageState and clearCache
     * change it.
     */
    private var pageState: LoanJaldeLinScreenContent? = null
    private val defaultCacheKey = DelimitedJoiner.getDefault()
    /**
     * The three caches are ConcurrentHashMaps keyed by DelimitedJoiner output, and their untyped
     * Results are cast back to the response type by the getters.
     */
    private val preOfferedCache = ConcurrentHashMap<String, Result<*>>()
    private val paginatedCache = ConcurrentHashMap<String, Result<*>>()
    private val sortedOffersCache = ConcurrentHashMap<String, Result<*>>()
    /**
     * Read from httpRestClient when the instance is built and again in clearCache;
     * setLoanAmountDefault replaces it in between.
     */
    private var loanAmountDefault = httpRestClient.getLoanAmountDefault()
    private var loanAmountOverride: Int? = null

    /**
     * Prefers the locally stored user and falls back to the one httpRestClient holds; null if
     * neither has one.
     */
    private fun getCurrentUserOrDefault(): User? =
        localUserProvider.getCurrentUser() ?: httpRestClient.getCurrentUser()

    /**
     * Looks only at the local user, so a user known only to httpRestClient, or no user at all,
     * counts as not premium.
     */
    override fun isPremiumUser(): Boolean =
        localUserProvider.getCurrentUser()?.premiumAccount == true

    override fun getSelfLenderOverTimeData(
    ): ScoreOverTimeData? = httpRestClient.getSelfLenderOverTimeData()

    override fun getSelfLenderLoan(
    ): PersonalLoan? = httpRestClient.getSelfLenderLoan()

    override fun cachePreOfferedOffers(
        result: Result<*>,
        page: Int?,
        incomeType: String?,
        graceScore: Int?,
        homeVal: String?,
        roofing: String?,
        insurance: String?
    ) {
        // Clearing first keeps one parameter set at a time: caching page 1 and then page 2 leaves
        // only the page 2 key plus the default key.
        clearOffersCache()
        val cacheKey = DelimitedJoiner.join(page, incomeType, graceScore, homeVal, roofing, insurance)
        preOfferedCache[cacheKey] = result
        // The default key always holds the latest result, which getJaldelinResponse reads.
        preOfferedCache[defaultCacheKey] = result
    }

    override suspend fun getPreOfferedPersonalLoansOffers(
        page: Int?,
        sort: String?,
        graceScore: Int?,
        homeVal: String?,
        roofing: String?,
        insurance: String?
    ): Flow<Result<PLJaldelinResponse>>? {
        val cacheKey = DelimitedJoiner.join(page, sort, graceScore, homeVal, roofing, insurance)
        // The flow emits the stored Result once per collection; a missing key yields null rather
        // than an empty flow.
        return preOfferedCache[cacheKey]?.let { result -> flow { emit(result as Result<PLJaldelinResponse>) } }
    }

    override fun cacheNonJaldelinOffers(response: Result<*>, page: Int, sort: Int) {
        clearPaginatedCache()
        val cacheKey = DelimitedJoiner.join(page, sort)
        paginatedCache[cacheKey] = response
        paginatedCache[defaultCacheKey] = response
    }

    override fun cacheSortedOffers(result: Result<*>, requestKey: String?) {
        // Unlike the other two caches, earlier keys are kept here, so entries pile up until
        // clearCache.
        val cacheKey = DelimitedJoiner.join(requestKey)
        sortedOffersCache[cacheKey] = result
        sortedOffersCache[defaultCacheKey] = result
    }

    override suspend fun getPreOfferedSortPersonalLoansOffers(key: String?): Flow<Result<PLJaldelinResponse>>? {
        val cacheKey = DelimitedJoiner.join(key)
        return sortedOffersCache[cacheKey]?.let { result -> flow { emit(result as Result<PLJaldelinResponse>) } }
    }

    /**
     * The result cached for page and sort is emitted once; a miss returns null. The repository
     * caches with the two values in the reverse order of this read, so the key joins them reversed.
     */
    override suspend fun getNonJaldelinPersonalLoansOffers(page: Int, sort: Int): Flow<Result<PersonalLoanResponse>>? =
        paginatedCache[DelimitedJoiner.join(sort, page)]?.let { flowOf(it as Result<PersonalLoanResponse>) }

    override fun getLoanAmountDefault(): Int = loanAmountDefault
    /**
     * An override set through setLoanAmountOverride wins; otherwise the current user's annual
     * income converted with toInt is used, and 0 when there is no user or no income.
     */
    override fun getLoanAmount(): Int = loanAmountOverride ?: getCurrentUserOrDefault()?.annualIncome?.toInt() ?: 0

    override fun setLoanAmountDefault(loanAmount: Int) {
        loanAmountDefault = loanAmount
    }

    override fun setLoanAmountOverride(loanAmount: Int) {
        loanAmountOverride = loanAmount
    }

    override fun getJaldelinUserInfo(): PersonalInfo {
        // Trimming removes the joining space when either part is missing, so a user with only a
        // first name gets that name alone and no user gets an empty string.
        val name = "${getCurrentUserOrDefault()?.firstName.orEmpty()} ${getCurrentUserOrDefault()?.lastName.orEmpty()}".trim()
        val address = getCurrentUserOrDefault()?.primaryAddress?.formattedAddress ?: ""
        val email = getCurrentUserOrDefault()?.email ?: ""
        // Each field resolves the user again, and missing values become empty strings or 0.
        val income = getCurrentUserOrDefault()?.annualIncome?.toInt() ?: 0
        return PersonalInfo(name, address, email, income)
    }

    override fun getJaldelinRequest(): PLJaldelinRequestModel? =
        httpRestClient.getPLJaldelinFormData()

    override fun getStringArray(defaultValue: Array<String>): Array<String> =
        configurationManager.getStringArray(100, defaultValue)

    override fun getImageUrl(defaultValue: String): String =
        configurationManager.getURLImage(0, defaultValue)


    override fun getDisclaimerText(key: Int, defaultValue: String): String =
        configurationManager.getDisclaimer(key, defaultValue)

    override fun getCreditRepair() = httpRestClient.getLexingtonLaw()

    override fun getDorviRelCopy() = configurationManager.getDorviRelAoopCopy()

    override fun getNewPlFlowConfig() = pageState

    override fun setPageState(state: LoanJaldeLinScreenContent?) {
        pageState = state
    }

    override fun getPqFunnelConfig() = pageState

    override fun getJaldelinResponse(): PLJaldelinResponse? {
        // Null when nothing is cached or the latest result is not a Result.Success.
        return (preOfferedCache[defaultCacheKey] as? Result.Success<*>)?.data as PLJaldelinResponse?
    }
    override fun canShowPLJaldelinBanner() = httpRestClient.canShowPLJaldelinBanner()

    override fun getPaymentHistorySimulation() = httpRestClient.paymentHistorySimulationResponse

    override fun getDorbeRa() = httpRestClient.getDorbeRa()


    fun clearOffersCache() = preOfferedCache.clear()
    fun clearPaginatedCache() = paginatedCache.clear()

    /**
     * Restores the starting state for pre-offered and sorted offers, page state and loan amounts;
     * paginatedCache is emptied only by cacheNonJaldelinOffers or clearPaginatedCache.
     */
    override fun clearCache() {
        clearOffersCache()
        sortedOffersCache.clear()
        pageState = null
        loanAmountDefault = httpRestClient.getLoanAmountDefault()
        loanAmountOverride = null
    }
}
