package com.calravex.sdk.util

import android.content.Context
import app.autoloan.SortOption
import app.injection.AppComponent2
import com.calravex.CalraVexApplication
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.tracking.AppsflyerTracker
import com.welrovex.mobile.android.FraudForceManager
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The private constructor stops callers from creating instances directly. Fetched results are
 * cached in the fields below and read back through the getters.
 */
class HTTPRestClient private constructor(context: Context) : RestClient {

    private var courtRecordAlerts: ArrayList<IDAlert>? = null
    private var blackMarketPremiumAlerts: ArrayList<IDAlert>? = null
    private var changeAddressAlerts: ArrayList<IDAlert>? = null
    private var cashProfileInfo: CashProfileInfo? = null
    private lateinit var api: CalraVexClient

    private var cardDeclinedSimulationResponse: CreditScoreSimulationResponse? = null

    private var balanceTransferCards: List<CreditCard>? = null
    private var bestCards: List<CreditCard>? = null
    private var businessCards: List<CreditCard>? = null
    private var cashBackCards: List<CreditCard>? = null
    private var dorbeRa: DorbeRa? = null

    override fun getAlveNexPurchase(page: Int, itemsPerPage: Int, loanAmount: Int, sortOption: SortOption?, callback: CallBack.AutoLoanCallback) {
        val sessionId: String? = getCredentialsDataStore().ssn
        val identifier: String? = getCredentialsDataStore().email2
        val loanStatus: String = "PURCHASE_NEW"
        val state = getCurrentUser()?.primaryAddress?.state
        val income = getCurrentUser()?.annualIncome
        // This comes from the cached credit profile and is null until that profile has been
        // loaded.
        val creditScore = dorbeRa?.creditScore
        // A null or unrecognised sort option falls back to interest rate, so the request always
        // carries a sort key.
        val sort = when (sortOption) {
            is SortOption.LowestApr -> "interestRate"
            is SortOption.LowestMonthlyPayment -> "monthlyPayment"
            is SortOption.LowestTerm -> "loanTerm"
            else -> "interestRate"
        }
        // A purchase search has no existing loan, so monthly payment and rate are sent as null.
        defaultCall(
            call = {api.getAlveNex("v2", sessionId, identifier, page, itemsPerPage, loanStatus, loanAmount, state, creditScore,
                income?.toInt(), null, null, sort)},
            onSuccess = { response, error -> getAlveNexPurchaseSuccess(callback, response, error) },
            onFailure = { response, error -> getAlveNexPurchaseFailure(callback, response, error) }
        )

    }

    override fun getAlveNexRefinanceForLoan(sessionId: String, identifier:String?, page: Int, itemsPerPage: Int, loanAmount: Int, monthlyPayment: Int, rate: Double?, sortOption: SortOption?,
                                               callback: CallBack.AutoLoanCallback) {
        val loanStatus: String = "REFINANCE"
        val state = getCurrentUser()?.primaryAddress?.state
        val income = getCurrentUser()?.annualIncome
        val creditScore = dorbeRa?.creditScore
        // Unlike the purchase search, a null or unrecognised sort option here sorts by monthly
        // payment. LowestMonthlyPayment has no branch of its own and reaches the same result
        // through else.
        val sort = when (sortOption) {
            is SortOption.LowestApr -> "interestRate"
            is SortOption.LowestTerm -> "loanTerm"
            else -> "monthlyPayment"
        }
        defaultCall(
            call = {api.getAlveNex("v2", sessionId, identifier, page, itemsPerPage, loanStatus, loanAmount, state, creditScore,
                income?.toInt(), monthlyPayment, rate, sort)},
            onSuccess = { response, error -> getAlveNexRefinanceSuccess(callback, response, error) },
            onFailure = { response, error -> getAlveNexRefinanceFailure(callback, response, error) }
        )
    }

    override fun getAutoPurchaseOnOverview(loanAmount: Int, callback: CallBack.AutoLoanPurchaseCallback?) {
        // Unconfined starts the call on the current thread and only moves off it at the first
        // suspension.
        getCoroutineScope().launch(Dispatchers.Unconfined) {
            getAutoPurchaseOnOverviewCall(loanAmount, callback)
        }
    }

    override fun getBalanceTransferCards(): List<CreditCard> {
        // If nothing is cached this returns a fresh empty list instead of null. Compare
        // getBestCards, which can return null.
        return balanceTransferCards ?: arrayListOf()
    }

    override fun getBasicUserInfo(
        shouldFetchCreditTrends: Boolean,
        afterDorbeRaOnly: CallBack.DorbeRaCallBack,
        dorbeRaCallBack: CallBack.DorbeRaAndTrendsCallBack,
        getRankingType: () -> String,
        useCache: Boolean
    ) {
        mixpanelTracker.identifyUser()
        AppsflyerTracker.getInstance(Companion.context).identifyUser()
        // The timestamp is taken on the calling thread before the launch, so it marks when the
        // request was made rather than when the IO work starts.
        val requestTime = Date().time
        // Missing credentials become empty strings here, while the other requests pass nulls
        // through unchanged.
        val sessionId: String = getCredentialsDataStore().ssn ?: ""
        val identifier: String = getCredentialsDataStore().email2 ?: ""

        // Flags, config, experiment and getRankingType are all read on the caller's thread. Only
        // the resulting plain values are handed to the IO coroutine.
        val rankingFeatureEnabled = AppComponent2.get().rankingFeatureFlag().isEnabled()
        val rankingConfig = AppComponent2.get().rankingConfig()
        val badgeActivationExperiment = AppComponent2.get().guaranteeBadgeExperiment()
        val rankingType = getRankingType()
        val rankingVersion = rankingConfig.version
        val badgeActivated = badgeActivationExperiment.activateGuaranteeBadge()

        getCoroutineScope().launch(Dispatchers.IO){
            loadBasicUserInfo(useCache, sessionId, identifier, dorbeRaCallBack, rankingType, rankingVersion, badgeActivated, rankingFeatureEnabled, shouldFetchCreditTrends, requestTime, afterDorbeRaOnly)
        }
    }

    override fun getBestCards(): List<CreditCard>? {
        return bestCards
    }

    override fun getBlackBox(): String {
        return FraudForceManager.getBlackbox(Companion.context)
    }

    override fun getBlackMarketPremiumAlerts(): ArrayList<IDAlert>? {
        return blackMarketPremiumAlerts
    }

    override fun getBusinessCards(): List<CreditCard> {
        return businessCards ?: emptyList()
    }

    fun getCardDeclinedSimulationResponse(): CreditScoreSimulationResponse? =
        cardDeclinedSimulationResponse

    override fun getCashBackCards(): List<CreditCard> {
        return cashBackCards ?: arrayListOf()
    }

    override fun getCashProfileInfo(): CashProfileInfo? {
        return cashProfileInfo
    }

    override fun getChangeAddressAlerts(): ArrayList<IDAlert>? {
        return changeAddressAlerts
    }

    override fun getClientConfiguration(callback: CallBack.ClientConfigurationCallback) {
        val sessionId: String? = getCredentialsDataStore().ssn
        val identifier: String? = getCredentialsDataStore().email2

        getCoroutineScope().launch(Dispatchers.IO) {
            loadClientConfiguration(
                sessionId,
                identifier,
                callback
            )
        }
    }

    override fun getContext(): Context {
        return Companion.context
    }

    /**
     * This is the application-wide scope, so launched requests are not cancelled when a screen
     * goes away.
     */
    override fun getCoroutineScope(): CoroutineScope {
        return CalraVexApplication.get().appDefaultScope
    }

    override fun getCourtRecordAlerts(): ArrayList<IDAlert>? {
        return courtRecordAlerts
    }

    override fun getCredentialsDataStore(): UserPreferences {
        return CalraVexApplication.userPreferences()
    }

    override fun getCreditCardDetails(creditCardID: String, includeGuaranteeBadgeData: Boolean, callback: CallBack.CreditCardDetailsCallBack) {
        val sessionId: String? = getCredentialsDataStore().ssn
        val identifier: String? = getCredentialsDataStore().email2

        getCoroutineScope().launch(Dispatchers.IO) {
            // Any failure of the fetch comes back as Result.Error instead of escaping the
            // coroutine.
            val result = safeCall { fetchCreditCardDetails(sessionId, identifier, creditCardID, includeGuaranteeBadgeData) }
            when (result) {
                is Result.Success<CreditCard> -> {
                    // Filtering runs on the IO thread. Only the callback is switched to Main.
                    val creditCard = AppComponent2.get().creditCardFilter().filterCreditCard(result.data)
                    withContext(Dispatchers.Main){
                        creditCardDetailsSuccess(callback, creditCard)
                    }
                }

                is Result.Error -> {
                    withContext(Dispatchers.Main){
                        creditCardDetailsError(callback, result)
                    }
                }
            }
        }

    }

}
