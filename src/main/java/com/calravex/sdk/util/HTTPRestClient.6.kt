package com.calravex.sdk.util

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.IDAlertResponse
import com.calravex.sdk.model.OffersModule
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinCreditCard
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.User
import injection.ComponentHolder
import kotlinx.coroutines.launch

class HTTPRestClient : RestClient {

    private var balanceTransferCards: List<CreditCard>? = null
    private var bestCards: List<CreditCard>? = null
    private var businessCards: List<CreditCard>? = null
    private var cashBackCards: List<CreditCard>? = null
    private var creditLimitCards: ArrayList<CreditCard>? = null
    private var creditMonitoringAlerts: ArrayList<CreditMonitoringAlert>? = null
    private var dorbeRa: DorbeRa? = null
    private var creditUsageCards: ArrayList<CreditCard>? = null
    private var deDupedAOOPCards: ArrayList<CreditCard>? = null
    private var homePageAllCards: List<CreditCard>? = null
    private var plJaldelinFormData: PLJaldelinRequestModel? = null
    private var rewardsCards: List<CreditCard>? = null
    private var suggestedCards: List<CreditCard>? = null
    private var travelCards: List<CreditCard>? = null
    private var zeroPercentCards: List<CreditCard>? = null
    /**
     * Starts as an empty list, not null, so the offers loop has nothing to visit until offers are
     * cached.
     */
    internal var aoopOffersList: List<OffersModule>? = ArrayList()
    /**
     * Non-null and initially empty, unlike the other cached card lists.
     */
    private var securedCards: List<CreditCard> = emptyList()
    lateinit var api: CalraVexClient

    /**
     * Never returns null. Until alerts are cached, the caller gets a new empty list.
     */
    override fun getCreditMonitoringAlerts(): ArrayList<CreditMonitoringAlert> {
        return creditMonitoringAlerts ?: ArrayList()
    }

    override fun getDorbeRa(): DorbeRa? = dorbeRa

    override suspend fun getIDAlertsByCategory(page: Int, alertCategory: String, sessionId: String, sessionIdentifier: String?): Result<IDAlertResponse> {
        // The result is returned as is. Nothing is cached here.
        return safeCall { api.getIDAlertsByCategory("v2", sessionId, sessionIdentifier, page, alertCategory) }
    }

    override fun getPLJaldelinFormData() = plJaldelinFormData

    override suspend fun getUser(sessionId: String, sessionIdentifier: String?): Result<User> {
        return when (val result = safeCall {
            api.getUser(
                    "v2",
                    sessionId,
                    sessionIdentifier,
                    ComponentHolder.getInstance().v2().sourcePartner
            )
        }) {
            is Result.Success -> {
                setCurrentUser(result.data)
                val intent = Intent("USERPROFILE_REFRESHED")
                // sendBroadcastSync runs every matching receiver before it returns, and
                // setCurrentUser has already run, so receivers that read the current user see the
                // fresh one. An Error result skips both the caching and the broadcast.
                LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent)
                result
            }
            is Result.Error -> result
        }
    }

    override fun applyOffer(jaldelinPersonalLoan: JaldelinPersonalLoan, props: String, callback: CallBack.ApplyOfferCallBack) {
        // Both credentials are read when the method is called, not when the request runs.
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        defaultCall(
                {
                    api.applyOffer(
                            "v2",
                            sessionId,
                            sessionIdentifier,
                            jaldelinPersonalLoan.linkURLResource ?: "",
                            props)
                },
                { partnerApply ->
                    callback.onResponse(partnerApply)
                },
                { serverError ->
                    callback.onResponse(serverError)
                }
        )
    }

    override fun applyOffer(personalLoan: PersonalLoan, props: String, callback: CallBack.ApplyOfferCallBack) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        defaultCall(
                {
                    api.applyPersonalLoanOffer(
                            "v2",
                            sessionId,
                            sessionIdentifier,
                            personalLoan.linkURLResource ?: "",
                            props)
                },
                { partnerApply ->
                    callback.onResponse(partnerApply)
                },
                { serverError ->
                    callback.onResponse(serverError)
                }
        )
    }

    override fun updateCardInfo(updateType: Int, creditCardId: String, guaranteeBadge: Boolean, callback: CallBack.ErrorCallback) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        // sessionId and sessionIdentifier are read before launch, so the request uses the
        // credentials present at call time even if they change while the coroutine waits.
        coroutineScope.launch {
            when (val result = safeCall { api.updateCardInfo("v2", sessionId, sessionIdentifier, creditCardId, guaranteeBadge) }) {
                is Result.Success -> {
                    // Refresh the updated card in every cached card list
                    val updatedCard = result.data
                    updateCardInfo(updateType, bestCards, updatedCard)
                    updateCardInfo(updateType, suggestedCards, updatedCard)
                    updateCardInfo(updateType, creditLimitCards, updatedCard)
                    updateCardInfo(updateType, creditUsageCards, updatedCard)
                    updateCardInfo(updateType, balanceTransferCards, updatedCard)
                    updateCardInfo(updateType, rewardsCards, updatedCard)
                    updateCardInfo(updateType, travelCards, updatedCard)
                    updateCardInfo(updateType, businessCards, updatedCard)
                    updateCardInfo(updateType, zeroPercentCards, updatedCard)
                    updateCardInfo(updateType, cashBackCards, updatedCard)
                    updateCardInfo(updateType, homePageAllCards, updatedCard)
                    updateCardInfo(updateType, deDupedAOOPCards, updatedCard)
                    updateCardInfo(updateType, securedCards, updatedCard)
                    // A null offers list is skipped. Each offer's nested creditCardOffers list
                    // gets the same refresh as the top-level lists.
                    aoopOffersList?.let { offers ->
                        for (offer in offers) {
                            updateCardInfo(updateType, offer.creditCardOffers, updatedCard)
                        }
                    }
                    // A null error tells the caller the update succeeded. The Error branch passes
                    // the server error and leaves every cached list as it was.
                    callback.onResponse(null)
                }
                is Result.Error -> {
                    callback.onResponse(result.serverError)
                }
            }
        }
    }

    override fun applyOffer(jaldelinCreditCard: JaldelinCreditCard, props: String, callback: CallBack.ApplyOfferCallBack) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        defaultCall(
                {
                    api.applyOffer(
                            "v2",
                            sessionId,
                            sessionIdentifier,
                            jaldelinCreditCard.preApprovalLink,
                            props)
                },
                { partnerApply ->
                    callback.onResponse(partnerApply)
                },
                { serverError ->
                    callback.onResponse(serverError)
                }
        )
    }

    companion object
}
