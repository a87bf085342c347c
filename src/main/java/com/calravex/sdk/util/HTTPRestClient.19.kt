package com.calravex.sdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.calravex.sdk.model.API.HomeEquityResponse
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.Trend
import com.calravex.sdk.model.User
import com.calravex.util.sublistZeroMaxNCardsFromPosition
import d4.D4ClientImpl
import d4.DispatchersProvider
import io.reactivex.Single
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import app.wrapper.CashCardState

class HTTPRestClient private constructor(context: Context) : RestClient {
    private lateinit var retrofit: Retrofit
    lateinit var api: CalraVexClient
    private lateinit var apiScalar: CalraVexScalarClient

    private var hasPurchasedCreditReports: Boolean? = null

    override var dorbeRa: DorbeRa? = null
    private var homePageAllCards: List<CreditCard>? = null
    var homeEquityLoans: HomeEquityResponse? = null
        private set

    private var dorbeRaTrends: DorbeRaTrends? = null
    private var creditUsageCards: ArrayList<CreditCard>? = null
    private var currentUser: User? = null
    private var deDupedAOOPCards: ArrayList<CreditCard>? = null
    private var idAlerts: ArrayList<IDAlert>? = null
    private var creditMonitoringAlerts: ArrayList<CreditMonitoringAlert>? = null
    private lateinit var debtReliefList: List<DebtRelief>
    override fun getCalraVexClient(): CalraVexClient {
        return api
    }
    override fun getCalraVexScalarClient(): CalraVexScalarClient {
        return apiScalar
    }

    // Starts at the home page card count (or a fifth of the de-duped cards), but not below minimum.
    override fun getDeDupedCards(
            start: Int,
            minimum: Int?,
            max: Int
    ): List<CreditCard> {
        // Offset is the home page card count, or a fifth of the de-duped cards when that list
        // isn't loaded, never below minimum (1 when null). E.g. 23 cards and no home list gives 23
        // / 5 = 4. Without loaded cards or a usable slice, an empty list is returned.
        deDupedAOOPCards?.let { allOverLimitCards ->
                val start = minimum ?: 1
                val aboveFifteenPercent =
                    (homePageAllCards?.size ?: (allOverLimitCards.size / 5)).coerceAtLeast(start)
                val cards =
                    allOverLimitCards.sublistZeroMaxNCardsFromPosition(
                        aboveFifteenPercent,
                        max
                    )
                if (cards != null) {
                    return cards
                }
            }
        return emptyList()
    }

    override fun getDirectDepositUrl(): Single<CashCardState> {
        return convertToCashResponseSingle {
            api.getDirectDepositURL("v2", credentialsDataStore.ssn, credentialsDataStore.email2)
        }
    }

    override fun getFirstCardOver15PercentCreditLimitCard(): CreditCard?  {
        if (homePageAllCards == null) {
            return null
        }
        dorbeRa?.let { dorbeRa ->
            val creditLimit =
                dorbeRa.creditScoreAnalysis.creditUsage?.limit ?: 0
            homePageAllCards!!.forEach { card ->
                val predictedCreditLimit = card.predictedCreditLimit
                // Integer math truncates: a 1999 limit gives 1999 * 15 / 100 = 299. A missing
                // usage limit counts as 0, so any card with a positive predicted limit passes.
                val fifteenPercent = creditLimit * 15 / 100
                // Strictly greater, and the first qualifying card in list order wins.
                if (predictedCreditLimit > fifteenPercent) {
                    return card
                }
            }
        }
        return null
    }

    override fun getCurrentWhatsChangedKey(): String {
        var key = ""
        // Stays empty until both trends and profile are loaded. A change in any of the six joined
        // values yields a different key.
        dorbeRaTrends?.let { dorbeRaTrends ->
            dorbeRa?.let { dorbeRa ->
                key += ("${dorbeRaTrends.lastCreditScoreFullProfile}_${dorbeRa.creditUsagePercentage}_${dorbeRaTrends.availableCreditLastValue}" +
                        "_${dorbeRaTrends.negativeMarkLastValue}_${Trend.getLastValue(dorbeRaTrends.numEnquiries)}" +
                        "_${Trend.getLastValue(dorbeRaTrends.averageCreditAges)}")
            }
        }

        return key
    }


    /*
    *
    * Credit Monitoring Alerts Checks
    * */
    override fun getCurrentPageCMAlerts(): Int {
        creditMonitoringAlerts?.let { alerts ->
            return getPageCount(alerts.size)
        }
        return 0
    }
    override fun getCurrentUser(): User? {
        return currentUser
    }

    override fun getCurrentPageIDAlerts(): Int {
        // Returns 0 before the alerts are loaded instead of reading them.
        if (idAlerts == null) {
            return 0
        }
        val alertsList = getIdAlerts()
        return getPageCount(alertsList.size)
    }

    private fun getPageCount(size: Int): Int {
        val PAGE_SIZE = 10
        // Integer division rounds down: 25 alerts give 2, and fewer than 10 give 0.
        return size / PAGE_SIZE
    }

    /*
    *
    * Returns a copy of the card with the highest predicted credit limit
    * */
    override fun getHighestCreditLimitCLCard() : CreditCard? {
        if (homePageAllCards.isNullOrEmpty()) {
            return null
        }
        var highestCard: CreditCard? = null
        // Starting below zero lets a card with a predicted limit of 0 still be chosen.
        var highestLimit = -1
        for (creditCard: CreditCard in homePageAllCards!!) {
            val score = creditCard.predictedCreditLimit
            // Strict comparison keeps the first card on ties.
            if (score > highestLimit) {
                // A copy is kept so callers changing the result don't alter the cached home page
                // list.
                highestCard = CreditCard(creditCard)
                highestLimit = score
            }
        }

        return highestCard
    }

    override fun getHasPurchasedCreditReports(): Boolean? {
        return hasPurchasedCreditReports

    }

    override fun getHomePageAllCards(): List<CreditCard>? {
        return homePageAllCards
    }

    /*
    *
    * Debt Relief
    * */

    override fun getDebtReliefList(): List<DebtRelief> {
        // Lateinit: reading before getDebtReliefAPIHomePage has once succeeded throws
        // UninitializedPropertyAccessException.
        return debtReliefList
    }

    override fun getDebtReliefByName(name: String): DebtRelief? {
        if (debtReliefList.isNotEmpty()) {
            for (debt in debtReliefList) {
                // Exact, case-sensitive match; the first matching entry is returned.
                if (debt.name.equals(name)) {
                    return debt
                }
            }
        }
        return null
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceID():String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return androidId
    }

    override fun getEnvironmentURL(): String {
        return retrofit.baseUrl().toString()
    }

    override suspend fun getDebtReliefAPIHomePage(sessionID: String, sessionIdentifer: String?) {
        val result = safeCall {
                    api.getDebtRelief("v2", sessionID,sessionIdentifer)
                }

        // On failure the previously loaded list is kept.
        if (result is Result.Success) {
            debtReliefList = result.data
        }
    }

    override fun getDebtReliefUnsecuredDebt(): Double? {
        dorbeRa?.let {
            val totalUnsecuredDebt =
                (it.debtAnalysis.otherLoanDebt.totalDebt + it.debtAnalysis.creditCardDebt.totalDebt).toDouble()
            return totalUnsecuredDebt
        }
        return null
    }

    override fun getDorbeRaUpdateTrigger(updateTrigger: String, callback: CallBack.ErrorCallback) {
        // A missing session id is sent as an empty string.
        val sessionID = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        coroutineScope.launch {
            val dorbeRaResult = getDorbeRaSuspend(false, sessionID, sessionIdentifier, updateTrigger)
            // The user is refreshed even when the profile call failed.
            getUser(sessionID, sessionIdentifier)

            // Only the profile error reaches the callback; null means the profile loaded.
            callback.onResponse(if (dorbeRaResult is Result.Error) dorbeRaResult.serverError else null)
        }
    }

    override fun getCreditUsageCards(): List<CreditCard>? {
        return creditUsageCards
    }
    override fun getCsUser(): Single<CashCardState> {
        val sessionID = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        return Single.create { emitter ->
            getCsUserLambda88(
                this,
                sessionID,
                sessionIdentifier,
                emitter
            )
        }
    }

    override fun getCreditReportByID(id: Int, callback: CallBack.GetCreditReportCallback){
        val sessionId = credentialsDataStore.ssn
        val sessionsIdentifier: String? = credentialsDataStore.email2
        defaultCall(
                { api.getCreditReportByID("v2", sessionId, sessionsIdentifier, id) },
                { report, error -> getCreditReportByIDLambda111(callback, report, error) },
                { report, error -> getCreditReportByIDLambda112(callback, report, error) }
        )
    }

    override fun getDispatcherProvider():DispatchersProvider {
        // A new provider is built on every call.
        return D4ClientImpl()
    }

    /**
     * The constructor is private, so instances come only through this companion.
     */
    companion object : SingletonHolder<HTTPRestClient, Context>(::HTTPRestClient)
}
