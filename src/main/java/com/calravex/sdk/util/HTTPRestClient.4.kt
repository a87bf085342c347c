package com.calravex.sdk.util

import com.calravex.sdk.model.API.AlertSettingsModel
import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.model.API.HomeEquityResponse
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardModuleType
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.NotificationBanner
import com.calravex.sdk.model.OffersModule
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.User
import com.calravex.tracking.MixpanelTracker
import com.calravex.util.datadome.DataDomeInterceptorWrapper
import com.stack.api.swagger.models.TransactionPrivateData
import events.DefaultEventBus
import app.injection.AppComponent2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class HTTPRestClient :
    RestClient {

    /*** Cached responses  */
    private var homePageAllCards: List<CreditCard>? = null
    private var zeroPercentCards: List<CreditCard>? = null
    /**
     * These two start as empty lists rather than null, so "never loaded" and "loaded but empty"
     * look the same to readers.
     */
    private var noAnnualFeeCards: List<CreditCard> = listOf()
    private var securedCards: List<CreditCard> = listOf()
    private var cashBackCards: List<CreditCard>? = null
    private var rewardsCards: List<CreditCard>? = null
    private var businessCards: List<CreditCard>? = null
    private var travelCards: List<CreditCard>? = null
    private var suggestedCards: List<CreditCard>? = null
    private var creditLimitCards: ArrayList<CreditCard>? = null
    private var balanceTransferCards: List<CreditCard>? = null
    private var zeroPercentBalanceTransferCards: List<CreditCard>? = null
    var scoreOverTimeCreditCard: CreditCard? = null
    var bankAccountInfo: ArrayList<CompleteLinkedBankInfo>? = null
    private var creditUsageCards: ArrayList<CreditCard>? = null
    var blackMarketPremiumAlerts: ArrayList<IDAlert>? = null
    var changeAddressAlerts: ArrayList<IDAlert>? = null
    var courtRecordAlerts: ArrayList<IDAlert>? = null
    var nonCreditAlerts: ArrayList<IDAlert>? = null
    var sexOffenderAlerts: ArrayList<IDAlert>? = null
    var ssnTraceAlerts: ArrayList<IDAlert>? = null
    var dorbeRa: DorbeRa? = null
    var dorbeRaTrends: DorbeRaTrends? = null
    private var currentUser: User? = null
    private var cashProfileInfo: CashProfileInfo? = null
    private var deDupedAOOPCards: ArrayList<CreditCard>? = null
    private var offersPersonalLoan: List<PersonalLoan>? = null
    private var idAlerts: ArrayList<IDAlert>? = null
    private var creditMonitoringAlerts: ArrayList<CreditMonitoringAlert>? = null
    var hasMoreCMAlerts: Boolean = false
    var hasMoreIDAlerts: Boolean = false
    private var recentTransactionList: ArrayList<TransactionPrivateData>? = null
    private var bestPersonalLoan: PersonalLoan? = null
    private var selfLenderLoan: PersonalLoan? = null
    var scoreOverTimeData: ScoreOverTimeData? = null
    var selfLenderOverTimeData: ScoreOverTimeData? = null
    private var lastCreditReport: PurchasedCreditReport? = null
    private var plJaldelinFormData: PLJaldelinRequestModel? = null
    private var plJaldelinResponse: PLJaldelinResponse? = null
    var bankingPinToken: String? = null
    var alertSettings: AlertSettingsModel? = null
    private var hasPurchasedCreditReports: Boolean? = null
    private var userLocation: DoubleArray? = null
    private var newCardSimulationResponse: CreditScoreSimulationResponse? = null
    private var cardDeclinedSimulationResponse: CreditScoreSimulationResponse? = null
    private var paymentHistorySimulationResponse: PaymentHistorySimulationResponse? = null
    private var lexingtonLaw: CreditRepair? = null
    private var notificationBanners: List<NotificationBanner>
    private var preApprovedCards: List<CreditCard>? = null
    private var mortgageList: List<Mortgage>? = null
    private var bestCards: List<CreditCard>? = null
    private var topRefinanceOption: AutoLoan? = null
    private var autoLoanPurchaseOverview: AutoLoan? = null
    private var enrollStatus: String? = null
    private var homeEquityLoans: HomeEquityResponse? = null
    var aoopOffersList: List<OffersModule> = ArrayList()

    /**
     * Set from error codes in the fetch methods; a later failed call can overwrite them.
     */
    private var personaLoansElegantFallback: Boolean = false
    private var jaldelinElegantFallback: Boolean = false
    private var alveNexElegantFallback: Boolean = false
    private var creditCardsElegantFallback: Boolean = false
    private var layoutsOfferCount: Int = 0

    private var apiKey: String
    private var clientName: String
    private val timeoutEP: DefaultEventBus
    private var debtReliefList: List<DebtRelief>
    val DELAY_UPDATE_EMAIL_TIME: Long
    private var temporalPassword: String
    private var updatePassword: String
    /**
     * Created on first use, so the tracker is built only if something is actually tracked.
     */
    private val mixpanelTracker: MixpanelTracker by lazy { MixpanelTracker(context) }
    /**
     * Looks up, per card module type, the function that stores that module's card list.
     */
    private val moduleToSetter: Map<CreditCardModuleType, (List<CreditCard>) -> Unit>
    private var loanAmountDefault: Int
    private var cashUrl: String
    private var dataDomeInterceptorWrapper: DataDomeInterceptorWrapper
    private var retrofit: Retrofit
    var api: CalraVexClient
    private var apiScalar: CalraVexScalarClient

    override fun applyOffer(
        creditCard: CreditCard,
        props: String,
        callback: CallBack.ApplyOfferCallBack
    ) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email
        // On failure the callback gets the error and a null offer; on success it gets the offer
        // and a null error.
        defaultCall(
            { api.applyUrlOffer(creditCard.linkUrl, sessionId, sessionIdentifier, props) },
            { _, error ->
                callback.onResponse(error, null)
            },
            { partnerApply, _ ->
                callback.onResponse(null, partnerApply)
            }
        )
    }

    override suspend fun getBestPersonalLoan(sessionId: String, sessionIdentifier: String?) {
        val requestResponse = safeCall {
            // A missing user or income is sent as 0, and the income is truncated by toInt, so
            // 52000.9 becomes 52000; the other fixed arguments go out on every call.
            api.getTopPersonalLoan(
                "v2",
                1,
                dorbeRa?.creditScore,
                getCurrentUser()?.annualIncome?.toInt() ?: 0,
                5000,
                getCurrentUser()?.primaryAddress?.state,
                sessionId,
                sessionIdentifier,
                getClientType()
            )
        }

        // On failure bestPersonalLoan keeps its previous value; jaldelinElegantFallback becomes
        // true only for code NET_001, and any other error clears it to false.
        when (requestResponse) {
            is Result.Success -> {
                // Only the first item left after filtering is kept; a null, empty or fully
                // filtered list leaves the cached loan unchanged.
                requestResponse.data.items?.let { personalLoans ->
                    AppComponent2.get().offersFilter().filterPersonalLoans(personalLoans).let {
                        if (!it.isNullOrEmpty()) {
                            bestPersonalLoan = it[0]
                        }
                    }
                }
            }
            is Result.Error -> {
                // Check error code
                jaldelinElegantFallback = (requestResponse.serverError.code == "NET_001")
            }
        }
    }

    override fun getIDAlertsByCategory(
        page: Int,
        categoriesArray: Array<String>,
        callback: CallBack.AlertsCallback
    ) {
        // Credentials are read on the calling thread before the launch, so the request uses the
        // values current at call time; a null ssn is sent as an empty string.
        val sessionId = credentialsDataStore.ssn.orEmpty()
        val sessionIdentifier = credentialsDataStore.email
        getCoroutineScope().launch(Dispatchers.b()) {
            // The error slot is always null here; whatever the suspend call returns is passed
            // straight through, with the last argument set to true.
            callback.onResponse(
                null,
                getIDAlertsByCategorySuspend(
                    page,
                    categoriesArray,
                    sessionId,
                    sessionIdentifier
                ),
                true
            )
        }
    }

    override fun getCreditMonitoringAlerts(
        page: Int,
        callback: CallBack.AlertsCallback
    ) {
        val sessionId = credentialsDataStore.ssn.orEmpty()
        val sessionIdentifier = credentialsDataStore.email
        getCoroutineScope().launch(Dispatchers.b()) {
            // The suspend variant receives the callback and answers it itself.
            getCreditMonitoringAlertsSuspend(page, callback, sessionId, sessionIdentifier)
        }
    }

    override fun getDorbeRa(callback: CallBack.DorbeRaAndTrendsCallBack) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email
        val client = this
        // Unlike the alert calls, a null ssn is passed through unchanged.
        defaultCall(
            { api.getDorbeRa("v2", sessionId, sessionIdentifier, "true", false, null) },
            { _, error ->
                callback.onResponse(null, null, null, error, updateDate = true)
            },
            { profile, _ ->
                dorbeRa = profile
                // A score alone or previously cached trends are enough to answer; trends are not
                // refreshed here, so whatever value the cache already holds is returned alongside
                // the new profile.
                if (dorbeRa?.creditScore != null || dorbeRaTrends != null) {
                    callback.onResponse(
                        dorbeRa,
                        dorbeRaTrends,
                        null,
                        null,
                        updateDate = true
                    )
                } else {
                    // Only when the profile has no score and no trends are cached; this callback
                    // is answered by the date-of-birth lookup instead, so it is never called
                    // twice.
                    client.getDorbeRaBasedOnDateOfBirth(sessionId, sessionIdentifier, callback)
                }
            }
        )
    }

}
