package com.calravex.sdk.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.sdk.model.API.CreditCardResponse
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.MarketplaceFilters
import com.calravex.ui.profile.creditCardReview.CreditCardsItem
import com.calravex.util.sublistZeroMaxN
import app.injection.AppComponent2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HTTPRestClient private constructor(val context: Context) : RestClient {
    private lateinit var api : CalraVexClient

    var creditCardsElegantFallback: Boolean = false
        private set

    private var creditLimitCards: ArrayList<CreditCard>? = null

    /**
     * Fetches the profile and, on success, caches it and its trends, then announces the refresh to
     * local receivers.
     */
    override suspend fun getDorbeRaSuspend(
        cached: Boolean,
        sessionId: String,
        sessionIdentifier: String?,
        updateTrigger: String?,
        trackStatus: Boolean
    ): Result<DorbeRa> = safeCall {
        api.getDorbeRa(
            version = "v2",
            sessionIDUsername = sessionId,
            sessionIDAuth = sessionIdentifier,
            removeNullable = "true",
            forceRefresh = cached,
            clientRefId = updateTrigger
        )
    }.also {
        // On error the cached profile and trends are left unchanged and no broadcast is sent.
        when (it) {
            is Result.Success<DorbeRa> -> {
                // The cache is updated before the broadcast so receivers that read it see the new
                // data.
                dorbeRa = it.data
                dorbeRaTrends = it.data.trends
                // With trackStatus the broadcast is queued; otherwise sendBroadcastSync runs every
                // receiver before this returns.
                if (trackStatus) {
                    LocalBroadcastManager.getInstance(Companion.context)
                        .sendBroadcast(Intent("DORBERA_REFRESHED"))
                } else {
                    LocalBroadcastManager.getInstance(Companion.context)
                        .sendBroadcastSync(Intent("DORBERA_REFRESHED"))
                }
            }
            is Result.Error<*> -> {}
        }
    }

    override suspend fun getCreditCards(): Result<List<CreditCardsItem>> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        return safeCall {
            api.getCreditCards(
                version = apiVersion,
                sessionIDUsername = sessionId,
                sessionIDAuth = sessionIdentifier
            )
        }
    }


    override fun getCreditCardsByType(type: String?, category: String?, filters: MarketplaceFilters?, displayArea: String?, sort: String?, cciVersion: String?, guaranteeBadge: Boolean, callback: CallBack.CreditCardsCallBack) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        // Credentials are read on the calling thread; the request and card filtering run on IO.
        coroutineScope.launch (Dispatchers.IO){
            // Both values are null until a credit profile has been loaded.
            val creditScore = dorbeRa?.creditScore
            val totalMonthlyPayment = dorbeRa?.debtAnalysis?.totalMonthlyPayment
            val result = when (filters) {
                null -> safeCall {
                    creditCardsByTypeRequest(isDebug, apiVersion, sessionId, sessionIdentifier, type, category, creditScore, totalMonthlyPayment, displayArea, sort, cciVersion, guaranteeBadge)
                }
                else -> {
                    // The "Highest Approval Odds" entry is a sort, not a filter: its
                    // pipe-separated query value is sent first, then the other entries' values.
                    // For example "a|b" plus one other entry "c" gives [a, b, c].
                    val sortFilter = filters.approvalOdds.firstOrNull { it.name == "Highest Approval Odds" }
                    val sortBy = sortFilter?.queryValue?.split("|") ?: listOf()
                    val oddsFilters = filters.approvalOdds.toMutableList()
                    oddsFilters.removeIf { it.name == "Highest Approval Odds"  }
                    val oddsFilters2 = oddsFilters.map { it.queryValue }.ifEmpty { listOf() }
                    val filtersToSend = sortBy+oddsFilters2

                    safeCall {
                        creditCardsByTypeFilteredRequest(isDebug, apiVersion,
                            sessionId,
                            sessionIdentifier,
                            type, category, filters, creditScore, totalMonthlyPayment, filtersToSend, displayArea, sort, cciVersion, guaranteeBadge)
                    }
                }
            }
            when (result) {
                is Result.Success<CreditCardResponse> -> {
                    val creditCards = result.data.creditCards
                    // When the response has no card list it is passed on unchanged.
                    creditCards?.let {
                        val filteredCards = AppComponent2.getInstance().cardService.filterCreditCards(it)
                        result.data.sortBy?.let { sortBy -> creditCards.forEach { it.sortBy = sortBy } }
                        filters?.categoryType?.let { marketplaceType -> creditCards.forEach { it.categoryType = marketplaceType } }
                        // Callbacks receive the filtered list in place of the server's list.
                        result.data.creditCards = filteredCards
                    }
                    // Callbacks always run on the main thread, for both success and error.
                    withContext(Dispatchers.Main) {
                        notifyCreditCardsSuccess(callback, result)
                    }
                }
                is Result.Error<*> -> withContext(Dispatchers.Main) {
                    notifyCreditCardsError(callback, result)
                }
            }

        }
    }

    override var dorbeRaTrends: DorbeRaTrends? = null

    override fun getCreditFoundationCards(): List<CreditCard> {
        // Only the first five credit limit cards are used as foundation cards.
        return creditLimitCards.sublistZeroMaxN(5)
    }

    override fun getCreditLimitCards(): List<CreditCard>? {
        return creditLimitCards
    }


    /**
     * gives details about a specific alert.
     * @param alertID is identifier for the alert.
     * @param callback gets either an instance of CreditMonitoringAlert or an error
     */
    override fun getCreditMonitoringAlertDetail(alertID: Long, callback: CallBack.CreditAlertDetailCallback) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        defaultCall(
            call = { api.getCreditAlertDetail("v2", sessionId, sessionIdentifier, alertID) },
            onSuccess = {code, creditAlertDetail -> callback.success(creditAlertDetail)},
            onError = {code, error -> callback.error(error)}
        )
    }

    private var dorbeRa : DorbeRa? = null
}
