/*
 * Calls the app's REST API and keeps the latest responses in memory for the rest of the app. One
 * instance from the companion's getInstance builds Retrofit clients in init from the environment
 * chosen in preferences. Requests go through safeCall, which suspends and returns Result, or
 * defaultCall, which launches on IO and answers on Main. Failures become ServerError through
 * createServerError or handleResponseError, which logs out on a 401. Results land in mutable
 * fields read by the getters and canShow rules; getBasicUserInfo fills them after login and
 * clearValues empties them at logout.
 */
package com.calravex.sdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.internal.StabilityInferred
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.autoloan.SortOption
import app.cashback.OptInResult
import app.cashback.ResourceText
import app.injection.AppComponent2
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import app.cashback.flatMapSuccess
import app.cashback.mapResponse
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.data.api.environment.BankingEnvironment
import com.calravex.cashbase.data.model.error.CashGlobalServerError
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isVariation
import com.calravex.creditbase.data.CreditCardProductCashRewards
import com.calravex.creditbase.data.CreditCardProductCategory
import com.calravex.creditbase.data.CreditCardProductType
import com.calravex.creditbase.data.CreditCardProductsDisplayArea
import com.calravex.creditbase.data.hostedapplication.FieldJsonDeserializer
import com.calravex.creditbase.data.hostedapplication.Validation
import com.calravex.creditbase.data.hostedapplication.ValidationJsonDeserializer
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.newarch.domain.model.UserRole
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.callback.TwoFAPromoteCallback
import com.calravex.sdk.model.API.AgreementResponse
import com.calravex.sdk.model.API.AlertSettingsModel
import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.API.AnswersRequest
import com.calravex.sdk.model.API.AppSubscriptionRequest
import com.calravex.sdk.model.API.AutoInsuranceUser
import com.calravex.sdk.model.API.AutoInsuranceUserResponse
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.API.BankingEnrollRequest
import com.calravex.sdk.model.API.BankingEnrollResponse
import com.calravex.sdk.model.API.BankingGetPinRequest
import com.calravex.sdk.model.API.CreditCardResponse
import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.GetMortgagesResponse
import com.calravex.sdk.model.API.HomeEquityResponse
import com.calravex.sdk.model.API.IncomeSource
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.LogoutRequest
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.API.OfferReviewsResponse
import com.calravex.sdk.model.API.OffersResponse
import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.model.API.PlaidLinkTokenRequest
import com.calravex.sdk.model.API.PlaidLinkTokenResponse
import com.calravex.sdk.model.API.PreApprovalCCResponse
import com.calravex.sdk.model.API.ProfileSignedAgreementDatesResponse
import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.SaveAgreementsBodyRequest
import com.calravex.sdk.model.API.SavedAgreementResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.model.API.UpdateAddressRequest
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdateSSNRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.API.ValidateOtpRequest
import com.calravex.sdk.model.API.ValidateOtpResponse
import com.calravex.sdk.model.API.personalizationmodule.CreditCardOfferModule
import com.calravex.sdk.model.API.personalizationmodule.Module
import com.calravex.sdk.model.API.personalizationmodule.ModuleJsonDeserializer
import com.calravex.sdk.model.API.personalizationmodule.SavedCreditCardsModule
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CSUser
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.sdk.model.CreditAgeDetails
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardModuleType
import com.calravex.sdk.model.CreditCardModuleType.*
import com.calravex.sdk.model.CreditInquiriesDetails
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.CreditMonitoringAlertDetail
import com.calravex.sdk.model.CreditMonitoringAlertResponse
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.CreditUsageDetails
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.GetCreditReportResponse
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.IDAlertChangeAddress
import com.calravex.sdk.model.IDAlertCourtRecord
import com.calravex.sdk.model.IDAlertCyberAgent
import com.calravex.sdk.model.IDAlertNonCreditInfo
import com.calravex.sdk.model.IDAlertResponse
import com.calravex.sdk.model.IDAlertSexOffender
import com.calravex.sdk.model.InsuranceInputForm
import com.calravex.sdk.model.JaldelinCreditCard
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.KYCVerificationResponse
import com.calravex.sdk.model.KickboxRequest
import com.calravex.sdk.model.KickboxResponse
import com.calravex.sdk.model.MarketplaceFilters
import com.calravex.sdk.model.NegativeRemarkAccount
import com.calravex.sdk.model.NewCardSimulationModel
import com.calravex.sdk.model.Notifiable
import com.calravex.sdk.model.NotifiableJsonDeserializer
import com.calravex.sdk.model.NotificationBanner
import com.calravex.sdk.model.NotificationResponse
import com.calravex.sdk.model.NotificationSettingItem
import com.calravex.sdk.model.Offer
import com.calravex.sdk.model.OfferJsonDeserializer
import com.calravex.sdk.model.OffersModule
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.PersonalLoanPreApprovalRequest
import com.calravex.sdk.model.ProfileSignedAgreementsResponse
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.PurchasedCreditReportsResponse
import com.calravex.sdk.model.RatingStarFilter
import com.calravex.sdk.model.RewardsOptInRequest
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.SendVerificationEmailRequest
import com.calravex.sdk.model.SortByFilter
import com.calravex.sdk.model.Trend
import com.calravex.sdk.model.TwoFAChallengeRequest
import com.calravex.sdk.model.TwoFAChallengeResponse
import com.calravex.sdk.model.TwoFAPromoteResponse
import com.calravex.sdk.model.TwoFAVerifyRequest
import com.calravex.sdk.model.TwoFAVerifyResponse
import com.calravex.sdk.model.UpdateAPRRequest
import com.calravex.sdk.model.User
import com.calravex.sdk.model.ViewedAlertRequest
import com.calravex.sdk.model.formatAggregatorOffers
import com.calravex.sdk.model.toApiString
import com.calravex.sdk.util.CallBack.AlertsCallback
import com.calravex.sdk.util.CallBack.ApplyOfferCallBack
import com.calravex.sdk.util.CallBack.BankingEnrollCallback
import com.calravex.sdk.util.CallBack.DorbeRaAndTrendsCallBack
import com.calravex.sdk.util.CallBack.GetCreditReportCallback
import com.calravex.sdk.util.CallBack.KYCVerificationCallback
import com.calravex.sdk.util.CallBack.KickboxResponseCallback
import com.calravex.sdk.util.CallBack.PLJaldelinFormDataCallBack
import com.calravex.sdk.util.CallBack.PLJaldelinResponseCallback
import com.calravex.sdk.util.CallBack.QuestionsCallBack
import com.calravex.sdk.util.CallBack.TwoFAChallengeCallback
import com.calravex.sdk.util.CallBack.TwoFAVerifyCallback
import com.calravex.sdk.util.CallBack.ValidateOtpCallback
import com.calravex.tracking.AnalyticsManager
import com.calravex.tracking.AppsflyerTracker
import com.calravex.tracking.MixpanelTracker
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.ui.profile.creditCardReview.CreditCardsItem
import com.calravex.util.CSPreferences
import com.calravex.util.GeocoderManager
import com.calravex.util.RemoteConfigManager
import com.calravex.util.SingletonHolder
import com.calravex.util.addTrackingUserIDs
import com.calravex.util.datadome.DataDomeInterceptorWrapper
import com.calravex.util.datadome.DataDomeInterceptorWrapperImpl
import com.calravex.util.deserializers.DateDeserializer
import com.calravex.util.extensions.getPersonalLoansDefaultDesiredAmountBySegment
import com.calravex.util.extensions.getUserType
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.extensions.shouldTrackQuestionsError
import com.calravex.util.filterIDAlerts
import com.calravex.util.generateBase64String
import com.calravex.util.getDateYYYYMMDD
import com.calravex.util.getLoginAttributes
import com.calravex.util.getLoginPushNotificationObject
import com.calravex.util.getTopAutoloanRefinance
import com.calravex.util.sublistZeroMaxN
import com.calravex.util.sublistZeroMaxNCardsFromPosition
import com.calravex.util.toBase64
import com.calravex.util.toKtResult
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import com.stack.api.swagger.models.TransactionPrivateData
import com.calravex.newarch.domain.model.UserStatus
import com.welrovex.mobile.android.FraudForceManager
import d4.DefaultDispatchersProvider
import dispatchers.DispatchersProvider
import events.DefaultEventBus
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Type
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import fields.FormField
import okhttp3.CertificatePinner
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.OffsetDateTime
import pinning.constants.PinningConstants
import profile.fetch.CashProfileRepositoryImpl
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import state.SelectionState
import network.error.ErrorResponse2
import network.error.ErrorDetails


/**
 * Top-level API version segment. The client mostly passes the literal "v2", VERSION_2 or
 * apiVersion, which hold the same text, so changing one does not change the others.
 */
const val VERSION = "v2"

// Coroutine-based API calls for password reset, client configuration and email
// verification, which run a network call and then report the result on the main dispatcher.
/**
 * Fetches offers, personal loan data and reviews, and keeps the results in the client's state.
 */
@StabilityInferred(parameters = 0)
class HTTPRestClient(context: Context) : RestClient {

    /**
     * Runs the post-login load in a fixed order: user and profile, then both callbacks on Main,
     * then, only when a user and a profile are cached, the offer containers, alerts, simulations,
     * loans and credit repair. Each step waits for the one before, so fields such as
     * homePageAllCards are filled before code that reads them.
     */
    fun getBasicUserInfo(isInvisibleUser: Boolean, sessionId: String, sessionIdentifier: String, dorbeRaCallBack: CallBack.DorbeRaAndTrendsCallBack, rankingType: String?,
                         cciVersion: String?, guaranteeBadge: Boolean, isConsolidationEnabled: Boolean, shouldRequestNewCCSimulationData: Boolean, startTime: Long, afterDorbeRaOnly: CallBack.DorbeRaCallBack) {
        // A fresh CoroutineScope rather than coroutineScope, so this chain is not tied to the
        // app's default scope and is not cancelled with it.
        CoroutineScope(Dispatchers.IO).launch {
            // The banking pin token is fetched first only when isInvisibleUser is set or the
            // banking status counts as enrolled (see isUserEnrolledCash).
            if (isInvisibleUser || isUserEnrolledCash()) {
                getBankingPinToken()
            }
            // Loads the user when none is cached, then the profile with one cached retry; a
            // failure is reported to dorbeRaCallBack through onBasicUserInfoFailed, and the chain
            // still continues.
            getUserDorbeRa(sessionId, sessionIdentifier, dorbeRaCallBack)
            // Loads the form data and its cached pre-approval response; an error only sets
            // personaLoansElegantFallback.
            getPLJaldelinFormDataLogin(sessionId, sessionIdentifier)
            // Starts its own request through getPurchasedCreditReports and returns at once, so
            // hasPurchasedCreditReports may still be false when the callbacks below run.
            checkHasCreditReports()

            // The cached field: filled by getUserDorbeRa on success, else whatever it held before
            // (null right after clearValues).
            val dorbeRa = getDorbeRa()
            // Both callbacks run on the main thread, afterDorbeRaOnly first, and receive
            // dorbeRa even when it is null.
            withContext(Dispatchers.Main) {
                // Elapsed time since the caller's start: a start at 1000 ms and a current time of
                // 3500 ms give 2500 ms for trackLoggedIn.
                val loginTime = Date().time - startTime

                val userType = getCurrentUser()?.getUserType()
                userType?.let { AnalyticsManager.setCustomProperty("User Type", it) }

                AnalyticsManager.trackLoggedIn(HTTPRestClient.context, "Overview", loginTime,
                    dorbeRa?.isProfileRefresh, userType)

                afterDorbeRaOnly.onResponse(dorbeRa, null)
                dorbeRaCallBack.onResponse(dorbeRa, null)

            }

            // Everything below needs both a user and a profile; without them the chain ends after
            // the callbacks.
            if (getCurrentUser() != null && dorbeRa != null) {
                getOffersAPISuggestedCards(sessionId, sessionIdentifier, rankingType,
                    cciVersion, guaranteeBadge)


                getOffersAPICreditCards(sessionId, sessionIdentifier, rankingType,
                    cciVersion, guaranteeBadge)

                // Only this container's result is used here: a success replaces aoopOffersList,
                // and a failure keeps the previous list.
                val result = getOffersAPIHomePage(sessionId, sessionIdentifier, rankingType,
                    cciVersion, guaranteeBadge)
                if (result is HTTPRestClient.Result.Success) {
                    aoopOffersList = result.data.modules
                }

                // stop() here and start() below enclose the remaining offers, alerts and
                // simulation loads; both are methods of AppComponent2's initialization actions.
                AppComponent2.instance.getInitializationActions().stop()
                getOffersAPIHomePageAll(sessionId, sessionIdentifier, rankingType, cciVersion, guaranteeBadge)
                getAlertSettings(sessionId, sessionIdentifier)
                getCreditMonitoringAlertsSuspend(1, null, sessionId, sessionIdentifier)
                getIDAlertsSuspend(1, null, sessionId, sessionIdentifier)

                // With consolidation off, the payment history simulation is loaded here; with it
                // on, the field keeps its earlier value.
                if (!isConsolidationEnabled) {
                    val paymentHistoryResult = AppComponent2.instance.getInHousePaymentHistorySource().loadPaymentHistory()
                    this@HTTPRestClient.setPaymentHistorySimulationResponse(paymentHistoryResult)
                }

                // The declined-card simulation also needs the caller to ask for new card
                // simulation data.
                if (shouldRequestNewCCSimulationData && !isConsolidationEnabled) {
                    val cardScoreDeclinedResult = AppComponent2.instance.getCreditScoreSimulator().loadCreditScoreSimulation()
                    setCardDeclinedSimulationResponse(cardScoreDeclinedResult)
                }

                AppComponent2.instance.getInitializationActions().start()

                if (!isConsolidationEnabled) {
                    // getFirstCardOver15PercentCreditLimitCard reads homePageAllCards, which
                    // getOffersAPIHomePageAll filled above, so this step must stay after that
                    // call.
                    val scoreOverTimeResult = AppComponent2.instance.getNewCreditCardScoreOverTimeSource().loadScoreOverTime()
                    if (scoreOverTimeResult.isSuccess) {
                        scoreOverTimeData = scoreOverTimeResult.getOrThrow()
                        scoreOverTimeCreditCard = getFirstCardOver15PercentCreditLimitCard()
                    }
                }

                // Needs the remote flag and canShowDebtReliefModule, that is, credit usage above
                // 60% and unsecured debt above 15000.
                if (RemoteConfigManager.getBooleanValue("show_aoop_debtrelief") && canShowDebtReliefModule()) {
                    getDebtReliefAPIHomePage(sessionId, sessionIdentifier)
                }

                // Starts its own request and returns; topRefinanceOption is set later by its
                // callback.
                getTopAutoLoanRefinanceOption()
                getBestPersonalLoan(sessionId, sessionIdentifier)
                // A score from 300 to 549 inclusive loads the self lender loan: 549 does, 550 does
                // not.
                dorbeRa.creditScore.let {
                    if (it in 300..549) getSelfLenderLoanWS(sessionId, sessionIdentifier)
                }

                // Last step: caches the credit repair entry that canShowDorviRelOffer and
                // getAOOPAction require.
                getLexingtonCreditRepair(sessionId, sessionIdentifier)
            }
        }
    }

    /**
     * Holds the single client. The factory asserts a non-null context, which getInstance
     * guarantees by replacing null with the application context.
     */
    companion object : SingletonHolder<HTTPRestClient, Context?>({ HTTPRestClient(it!!) }) {
        // Replaced on every getInstance call, so it holds the context of the latest caller; most
        // methods read it as Companion.context.
        lateinit var context: Context
        // Same text as the top-level VERSION and apiVersion; the alert requests use it.
        private const val VERSION_2 = "v2"
        // Forced KYC results that getKYCStatus returns when preferences override the server.
        private const val KYC_PASS = "KYC_PASS"
        private const val KYC_FAIL = "KYC_FAIL"
        // Builds a new Gson on every read, with only the Date deserializer; getDefaultGson returns
        // it.
        @get:JvmName("buildDefaultGson")
        val defaultGson: Gson
            get() = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()
        // Also built anew on every read. It registers the alert, trend, module, offer, validation
        // and form field deserializers. init hands one instance to the main Retrofit converter, so
        // a response type that needs custom parsing is registered here.
        @get:JvmName("buildCustomGson")
        val customGson: Gson
            get() = GsonBuilder()
                .registerTypeAdapter(IDAlertNonCreditInfo::class.java, IDAlertNonCreditInfo.IDAlertNonCreditInfoDeserializer())
                .registerTypeAdapter(IDAlertCyberAgent::class.java, IDAlertCyberAgent.IDAlertCyberAgentDeserializer())
                .registerTypeAdapter(IDAlertSexOffender::class.java, IDAlertSexOffender.IDAlertSexOffenderDeserializer())
                .registerTypeAdapter(IDAlertCourtRecord::class.java, IDAlertCourtRecord.IDAlertCourtRecordDeserializer())
                .registerTypeAdapter(IDAlertChangeAddress::class.java, IDAlertChangeAddress.IDAlertChangeAddressDeserializer())
                .registerTypeAdapter(CreditMonitoringAlert::class.java, CreditMonitoringAlert.CreditMonitoringAlertDetailDeserealizer())
                .registerTypeAdapter(CreditMonitoringAlertDetail::class.java, CreditMonitoringAlertDetail.CMAlertDetailDeserializer())
                .registerTypeAdapter(IDAlert::class.java, IDAlert.IDAlertDeserializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .registerTypeAdapter(Array<Trend>::class.java, Trend.RemoveNullTrendDeserializer<Trend>())
                .registerTypeAdapter(PreApprovalCCResponse::class.java, PreApprovalCCResponse.PreApprovalCCResponseDeserializer())
                .registerTypeAdapter(Module::class.java, ModuleJsonDeserializer())
                .registerTypeAdapter(Notifiable::class.java, NotifiableJsonDeserializer())
                .registerTypeAdapter(Offer::class.java, OfferJsonDeserializer())
                .registerTypeHierarchyAdapter(Validation::class.java, ValidationJsonDeserializer())
                .registerTypeAdapter(FormField::class.java, FieldJsonDeserializer())
                .create()

        @JvmStatic
        fun getCustomGson(): Gson {
            return customGson
        }

        @JvmStatic
        fun getDefaultGson(): Gson {
            return defaultGson
        }

        @JvmStatic
        override fun getInstance(context: Context?): HTTPRestClient {
            // A null context is replaced before the holder sees it, and the stored context changes
            // even when the instance already exists.
            this.context = if (context == null) CalraVexApplication.getInstance().applicationContext else context
            return super.getInstance(this.context)
        }

        // Gson that parses OffsetDateTime from its string form; a value that is not a JSON
        // primitive fails to parse.
        val cashGson: Gson
            get() = GsonBuilder()
                .registerTypeAdapter(
                    OffsetDateTime::class.java,
                    JsonDeserializer { json, _, _ -> OffsetDateTime.parse(json.asJsonPrimitive.asString) }
                )
                .create()

    }

    /**
     * The cast assumes a failed result: passing a Success throws ClassCastException.
     */
    private fun notifyClientConfigurationError(callback: CallBack.ClientConfigurationCallback, loginResult: Result<LoginResponse>) {
        callback.onResponse(null, (loginResult as Result.Error).serverError)
    }


    /**
     * Reloads the user after a phone OTP check. Success answers with three nulls, and failure goes
     * to notifyPhoneOtpResponse, both on Main. sessionId must not be null, because of the !!.
     */
    private suspend fun validatePhoneOtp(sessionId: String?, sessionIdentifier: String?, callback: CallBack.ValidateOtpCallback, response: Any?) {
        val result = getUser(sessionId!!, sessionIdentifier)
        withContext(Dispatchers.Main) {
            when (result) {
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        callback.onResponse(null, null, null)
                    }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        notifyPhoneOtpResponse(response, callback, result)
                    }
                }
            }
        }
    }

    /**
     * Delivers the error of a failed token step on Main; like notifyClientConfigurationError, it
     * must only receive a Result.Error.
     */
    private suspend fun reportTokenError(callback: CallBack.ResetPasswordCallback, result: Result<LoginResponse>) {
        withContext(Dispatchers.Main) {
            callback.onResponse(null, (result as Result.Error).serverError)
        }
    }

    /**
     * Same as reportTokenError, for callbacks that take only the error.
     */
    private suspend fun reportEmailError(callback: CallBack.ErrorCallback, result: Result<LoginResponse>) {
        withContext(Dispatchers.Main) {
            callback.onResponse((result as Result.Error).serverError)
        }
    }

    /*** Cached responses  */
    internal var homePageAllCards: List<CreditCard>? = null
    /**
     * Each card list below caches one offers module, and null means not loaded. Getters such as
     * getCashBackCards turn null into an empty list; getBestCards, getSuggestedCards,
     * getCreditLimitCards and getPreApprovedCards return the null.
     */
    private var zeroPercentCards: List<CreditCard>? = null
    /**
     * Non-null and starts empty; setNoAnnualFeeCards maps a null list to an empty one.
     */
    private var noAnnualFeeCards: List<CreditCard> = listOf()
    /**
     * Starts empty, and clearValues resets it to an empty list instead of null.
     */
    private var securedCards: List<CreditCard>? = emptyList()
    private var cashBackCards: List<CreditCard>? = null
    private var rewardsCards: List<CreditCard>? = null
    private var businessCards: List<CreditCard>? = null
    private var travelCards: List<CreditCard>? = null
    private var suggestedCards: List<CreditCard>? = null
    /**
     * A copy of the home page credit limit module's cards (see getOffersAPIHomePage), or the
     * CREDIT_LIMIT_ALL module through moduleToSetter. getCreditFoundationCards and
     * getScoreOvertimeCards read it.
     */
    private var creditLimitCards: ArrayList<CreditCard>? = null
    /**
     * Several module names write this list through moduleToSetter, so the module processed last
     * wins.
     */
    internal var balanceTransferCards: List<CreditCard>? = null
    private var zeroPercentBalanceTransferCards: List<CreditCard>? = null
    /**
     * The first home page card whose predicted limit exceeds 15% of the user's limit. It is set
     * after the score-over-time data loads and cleared at logout.
     */
    internal var scoreOverTimeCreditCard: CreditCard? = null
    var bankAccountInfo: ArrayList<CompleteLinkedBankInfo>? = null
    private var creditUsageCards: ArrayList<CreditCard>? = null
    /**
     * The per-category ID alert lists below are filled by the load calls of
     * getPremiumDashboardInfoSuspend, read by their getters and nulled by clearValues.
     */
    internal var blackMarketPremiumAlerts: ArrayList<IDAlert>? = null
    internal var changeAddressAlerts: ArrayList<IDAlert>? = null

    internal var courtRecordAlerts: ArrayList<IDAlert>? = null
    internal var nonCreditAlerts: java.util.ArrayList<IDAlert>? = null

    internal var sexOffenderAlerts: ArrayList<IDAlert>? = null

    internal var ssnTraceAlerts: ArrayList<IDAlert>? = null
    /**
     * The credit profile most rules read. getDorbeRaSuspend and onDorbeRaRequest write it together
     * with dorbeRaTrends from the same profile; getDorbeRa's own callback writes only this field.
     */
    internal var dorbeRa: DorbeRa? = null
    /**
     * Trends of the cached profile; null until a profile with trends loads.
     */
    override var dorbeRaTrends: DorbeRaTrends? = null

    //region Rest Client
    internal var currentUser: com.calravex.sdk.model.User? = null

    /**
     * cashLoginSuccess and setCashProfileInfo also push this object into AppComponent2's user
     * state.
     */
    internal var cashProfileInfo: CashProfileInfo? = null
    // DE-DUPED AOOP OFFERS
    private var deDupedAOOPCards: ArrayList<CreditCard>? = null

    /**
     * Set only through setOffersPersonalLoans.
     */
    private var offersPersonalLoan: List<PersonalLoan>? = null
    /**
     * Holds page 1 of the ID alerts only; later pages go to the callback without being stored.
     * getIdAlerts returns a filtered copy.
     */
    internal var idAlerts: ArrayList<IDAlert>? = null
    /**
     * Page 1 of the credit monitoring alerts, replaced on each page-1 load and nulled by any
     * failed load.
     */
    internal var creditMonitoringAlerts: ArrayList<CreditMonitoringAlert>? = null
    /**
     * Whether the last loaded page reported more items; a failed load sets it to false.
     */
    var hasMoreCMAlerts: Boolean = false
    var hasMoreIDAlerts: Boolean = false
    private var recentTransactionList: ArrayList<TransactionPrivateData>? = null
    /**
     * First loan of the filtered top personal loan response; a failed or empty response leaves the
     * earlier value.
     */
    internal var bestPersonalLoan: PersonalLoan? = null
    /**
     * First loan of the self lender provider, set by getSelfLenderLoanWS;
     * canShowSelfLenderOverTime requires it.
     */
    private var selfLenderLoan: PersonalLoan? = null
    /**
     * Set from the score-over-time source during getBasicUserInfo, or by updateScoreOverTimeData
     * on the hard pull path.
     */
    internal var scoreOverTimeData: ScoreOverTimeData? = null
    internal var selfLenderOverTimeData: ScoreOverTimeData? = null

    /**
     * @return the last purchased credit report, if any.
     */

    internal var lastCreditReport: PurchasedCreditReport? = null

    /**
     * Pre-approval form data. While it is set, canShowPLJaldelinBanner checks plJaldelinResponse.
     */
    internal var plJaldelinFormData: PLJaldelinRequestModel? = null
    /**
     * getPreApprovalPLCachedResponse stores it only after formatAggregatorOffers has run on it.
     */
    var plJaldelinResponse: PLJaldelinResponse? = null
        private set

    /** The banking requests carry it (pin-api-key), so clearing it at sign-out drops it from them too. */
    internal var bankingPinToken: String? = null
        set(value) {
            field = value
            AppComponent2.instance.getStackApiClient().setPasscodeToken(value.orEmpty())
        }

	/**
	 * The last settings loaded or sent. putAlertSettings writes it before the request, so a failed
	 * update still leaves the new value here.
	 */
	internal var alertSettings: AlertSettingsModel? = null

    /**
     * Nullable but starts false. checkHasCreditReports only ever sets it to true, and clearValues
     * sets it back to false.
     */
    private var hasPurchasedCreditReports: Boolean? = false
    /**
     * Geocoded once from the user's address by getUserLocation.
     */
    private var userLocation: DoubleArray? = null
    /**
     * Simulation results read by getNewCardSimulationModel and the canShow rules, which use 0
     * where a result is missing.
     */
    internal var newCardSimulationResponse: CreditScoreSimulationResponse? = null
    internal var cardDeclinedSimulationResponse: CreditScoreSimulationResponse? = null
    var paymentHistorySimulationResponse: PaymentHistorySimulationResponse? = null
        internal set

    /**
     * The credit repair entry picked by getLexingtonCreditRepair, or null; several offer rules
     * require it.
     */
    internal var lexingtonLaw: CreditRepair? = null
    /**
     * lateinit. getNotificationBanners checks isInitialized, because the field stays unset until a
     * BANNERS module arrives or clearValues sets it to empty.
     */
    private lateinit var notificationBanners: List<NotificationBanner>
    private var preApprovedCards: List<CreditCard>? = null
    private var mortgageList: List<Mortgage>? = null
    internal var bestCards: List<CreditCard>? = null
    /**
     * Best refinance offer for the user's first auto loan, with that account attached as
     * relatedAutoLoan.
     */
    internal var topRefinanceOption: AutoLoan? = null
    override var autoLoanPurchaseOverview: AutoLoan? = null
    private var enrollStatus: String? = null
    var homeEquityLoans: HomeEquityResponse? = null
        private set

    /**
     * Home page modules. It starts as an empty list and clearValues resets it to one;
     * updateCardInfo walks its modules.
     */
    internal var aoopOffersList: List<OffersModule>? = ArrayList()
    /**
     * Each elegant fallback flag is true when the last failure of its request had code NET_001, an
     * IOException (see createServerError), and false after any other failure.
     */
    internal var personaLoansElegantFallback: Boolean = false
    var jaldelinElegantFallback: Boolean = false
        private set
    internal var alveNexElegantFallback: Boolean = false

    var creditCardsElegantFallback: Boolean = false
        private set

    private var layoutsOfferCount: Int = 0

    /**
     * Set in init from the selected environment (empty when none matches) and sent in login
     * requests.
     */
    private lateinit var apiKey: String
    /**
     * Client name of the selected environment, set in init.
     */
    private var clientName: String
    /**
     * sendTimeoutEP emits on this bus when a session ends through a 401, forceTimeout or
     * checkUserSessionActive; getTimeoutEP exposes it to listeners.
     */
    private val timeoutEP = DefaultEventBus()

    /**
     * Starts empty and is replaced on each successful getDebtReliefAPIHomePage.
     */
    private var debtReliefList: List<DebtRelief> = emptyList()
    /**
     * A public delay of 1500 milliseconds.
     */
    val DELAY_UPDATE_EMAIL_TIME: Long = 1500

    /**
     * Password sent by anonymousLogin, and sent as the old password when updateSSN then changes
     * the password.
     */
    private var temporalPassword: String = ""
    /**
     * Sent twice by updateSSN, as the new password and its confirmation.
     */
    private var updatePassword: String = ""
    /**
     * Fetched from the component on first use.
     */
    private val mixpanelTracker: MixpanelTracker by lazy { AppComponent2.instance.getMixpanelTracker() }
    //endregion

    /**
     * Maps each credit card module type to the setter that stores its cards.
     */
    private val moduleToSetter: Map<CreditCardModuleType, (List<CreditCard>)-> Unit> = mapOf(
        AIRLINE_CARDS to { list -> travelCards = list },
        BALANCE_TRANSFER to { list -> balanceTransferCards = list },
        BALANCE_TRANSFER_CARDS to { list -> balanceTransferCards = list },
        SUGGESTED_BALANCE_TRANSFER_CARDS to { list -> balanceTransferCards = list },
        BEST_CARDS to { list -> bestCards = list },
        SUGGESTED_BEST_CARDS to { list -> bestCards = list },
        CASHBACK to { list -> cashBackCards = list },
        CASH_BACK_CARDS to { list -> cashBackCards = list },
        CREDIT_LIMIT_ALL to { list -> creditLimitCards = ArrayList(list) },
        NO_ANNUAL_FEE to { list -> noAnnualFeeCards = list },
        PRE_APPROVED_CARDS to { list -> preApprovedCards = list },
        REWARDS to { list -> rewardsCards = list },
        REWARDS_CARDS to { list -> rewardsCards = list },
        SUGGESTED_REWARDS_CARDS to { list -> rewardsCards = list },
        SECURE_CARDS to { list -> securedCards = list },
        SECURED_CARDS to { list -> securedCards = list },
        SUGGESTED_SECURED_CARDS to { list -> securedCards = list },
        SUGGESTED_BUSINESS_CARDS to { list -> businessCards = list },
        ZERO_PERCENT to { list -> zeroPercentCards = list },
        ZERO_PERCENT_CARDS to { list -> zeroPercentCards = list },
        ZERO_PERCENT_BALANCE_TRANSFER to { list -> zeroPercentBalanceTransferCards = list },
        ZERO_PERCENT_BALANCE_TRANSFER_CARDS to { list -> zeroPercentBalanceTransferCards = list })
    /**
     * 2000 until setLoanAmountDefault runs, and clearValues restores 2000; getSelfLenderLoanWS
     * sends it as the loan amount.
     */
    internal var loanAmountDefault: Int = 2000
    /**
     * Cash API base URL for the selected environment; parseError uses it to recognise cash
     * requests.
     */
    private var cashUrl: String
    /**
     * When the wrapper returns an interceptor, init adds it before the header interceptor.
     */
    private var dataDomeInterceptorWrapper: DataDomeInterceptorWrapper = DataDomeInterceptorWrapperImpl()
    /**
     * Built in init. parseError uses its converter and getEnvironmentURL its base URL.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Gson-backed API built in init; the scalar client below shares the same OkHttp setup.
     */
    internal lateinit var api: CalraVexClient

    private lateinit var apiScalar: CalraVexScalarClient

    /**
     * Sends the card's linkUrl as the request target through applyUrlOffer. The callback receives
     * the PartnerApply body or the error, on Main through defaultCall.
     */
    override fun applyOffer(
        creditCard: CreditCard,
        props: String,
        callback: CallBack.ApplyOfferCallBack
    ) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email
        defaultCall(
            { api.applyUrlOffer(creditCard.linkUrl, sessionId, sessionIdentifier, props) },
            { partnerApply, _ ->
                callback.onResponse(partnerApply as PartnerApply?, null)
            },
            { _, error ->
                callback.onResponse(null, error)
            }
        )
    }

    /**
     * Asks for the top personal loan with the cached score, the user's income (0 when unknown) and
     * state, then keeps the first loan the configuration blacklist does not remove.
     */
    override suspend fun getBestPersonalLoan(sessionId: String, sessionIdentifier: String?) {
        val requestResponse = safeCall {
            api.getTopPersonalLoan(
                "v2",
                1,
                dorbeRa?.creditScore,
                getCurrentUser()?.annualIncome?.toInt() ?: 0,
                5000,
                getCurrentUser()?.primaryAddress?.state,
                sessionId,
                sessionIdentifier,
                clientType
            )
        }

        // On failure bestPersonalLoan keeps its previous value; jaldelinElegantFallback becomes
        // true only for code NET_001, and any other error clears it to false.
        when (requestResponse) {
            is Result.Success -> {
                // A null items list, or a list the blacklist empties, leaves bestPersonalLoan
                // unchanged.
                requestResponse.data.items?.let { personalLoans ->
                    AppComponent2.instance.getClientConfigurationManager().filterPersonalLoans(personalLoans).let {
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

    /**
     * Fetches each category in turn and hands the combined list to the callback. The callback runs
     * on the IO dispatcher, not Main, with null as its first argument and true as its last.
     */
    override fun getIDAlertsByCategory(
        page: Int,
        categoriesArray: Array<String>,
        callback: CallBack.AlertsCallback
    ) {
        val sessionId = credentialsDataStore.ssn.orEmpty()
        val sessionIdentifier = credentialsDataStore.email
        coroutineScope.launch(Dispatchers.IO) {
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

    /**
     * Loads one page through getCreditMonitoringAlertsSuspend, which answers on Main and caches
     * page 1.
     */
    override fun getCreditMonitoringAlerts(
        page: Int,
        callback: CallBack.AlertsCallback
    ) {
        val sessionId = credentialsDataStore.ssn.orEmpty()
        val sessionIdentifier = credentialsDataStore.email
        coroutineScope.launch(Dispatchers.IO) {
            getCreditMonitoringAlertsSuspend(page, callback, sessionId, sessionIdentifier)
        }
    }

    /**
     * Fetches the profile with details and stores it in dorbeRa. It answers when the profile has a
     * score or trends are already cached; otherwise it requests once more through
     * onDorbeRaRequest.
     */
    override fun getDorbeRa(callback: CallBack.DorbeRaAndTrendsCallBack) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email
        val client = this
        defaultCall(
            { api.getDorbeRa("v2", sessionId, sessionIdentifier, "true", false, null) },
            { profile, _ ->
                dorbeRa = profile as DorbeRa?
                // A score alone or previously cached trends are enough to answer; trends are not
                // refreshed here, so whatever value the cache already holds stays beside the new
                // profile.
                if (dorbeRa?.creditScore != null || dorbeRaTrends != null) {
                    callback.onResponse(
                        dorbeRa,
                        null
                    )
                } else {
                    // Null credentials become empty strings for the second request.
                    onDorbeRaRequest(client, sessionId ?: "", sessionIdentifier ?: "", callback, null, null)
                }
            },
            { _, error ->
                callback.onResponse(null, error)
            }
        )
    }

	/**
	 * Success caches the form data and passes it on; failure sets personaLoansElegantFallback from
	 * the error code. Both reach the callback on Main.
	 */
	override fun getPLJaldelinFormData(
		callback: CallBack.PLJaldelinFormDataCallBack
	) {
		val sessionId = credentialsDataStore.getSsn()
		val sessionIdentifier = credentialsDataStore.getEmail2()
		defaultCall(
			{ api.getPLPreApprovalFormData("v2", sessionId, sessionIdentifier) },
			{ res, error ->
				onPLJaldelinFormDataResult(this, callback, res, error)
			},
			{ res, error ->
				onPLJaldelinFormDataError(this, callback, res, error)
			}
		)
	}

	/**
	 * Fetches the user on the IO dispatcher and passes the result to [loginCallback]
	 * on the main thread.
	 *
	 * @param sessionId The session id.
	 * @param sessionIdentifier The session identifier.
	 * @param loginCallback The callback to receive the login result.
	 */
	fun getUser(
		sessionId: String,
		sessionIdentifier: String,
		loginCallback: (User?, ServerError?) -> Unit
	) {
		// Launched on the shared scope, so it is cancelled with that scope; success also stores
		// the user through the suspend getUser.
		coroutineScope.launch(Dispatchers.IO) {
			val result = getUser(sessionId, sessionIdentifier)

			// Deliver the result on the main thread
			withContext(Dispatchers.Main) {
				when (result) {
					is Result.Success -> loginCallback(result.data, null)
					is Result.Error -> loginCallback(null, result.serverError)
				}
			}
		}
	}

	/**
	 * Sets the amount without touching preferences; setLoanAmountDefault() without arguments reads
	 * preferences instead.
	 */
	fun setLoanAmountDefault(loanAmountDefault: Int) {
		this.loanAmountDefault = loanAmountDefault
	}

	override fun updateCardInfo(
		cancelState: Int,
		allCards: List<CreditCard>?,
		cardToUpdate: CreditCard
	) { /* EMPTY */
	}

	/**
	 * Stores the settings on success. On failure it clears the resurrected-user flag in
	 * preferences and leaves alertSettings as it was.
	 */
	override suspend fun getAlertSettings(sessionId: String, sessionIdentifier: String?) {

		// Calls the API through safeCall
		when (val result = safeCall {
			api.getAlertSettings(
				"v2",
				sessionId,
				sessionIdentifier
			)
		}) {
			// Handle successful response
			is Result.Success -> {
				alertSettings = result.data
			}
			is Result.Error -> {
				CSPreferences.setIsUserResurrected(false)
			}
		}
	}

	/**
	 * On success the response goes to validateAndSetBankingPin without a callback, which stores
	 * the token; failures are ignored.
	 */
	@Suppress("LabeledExpression")
	override suspend fun getBankingPinToken() {
		val ssnId = credentialsDataStore.getSsn().orEmpty()
		val userEmail = credentialsDataStore.getEmail2().orEmpty()
		val userState = credentialsDataStore.getState()

		val body = BankingGetPinRequest().apply {
			password = userState
		}

		val res = safeCall { api.getBankingPinToken("v2", ssnId, userEmail, body) }

		when (res) {
			is Result.Success -> {
				val response = res.data
				validateAndSetBankingPin(response, ssnId, userEmail, null)
			}

			is Result.Error -> {

			}
		}
	}

	/**
	 * Fetches the user information using the stored session credentials.
	 */
	override fun getUser(userCallback: CallBack.UserCallBack) {
		val sessionId = credentialsDataStore.getSsn().orEmpty()
		val sessionIdentifier = credentialsDataStore.getEmail2()

		// Move networking & data processing to the I/O Dispatcher
		coroutineScope.launch(Dispatchers.IO) {
			val result = getUser(sessionId, sessionIdentifier)

			// Switch back to the Main Thread to deliver the result
			when (result) {
				is Result.Success -> {
					withContext(Dispatchers.Main) {
						userCallback.onResponse(result.data, null)
					}
				}

				is Result.Error -> {
					withContext(Dispatchers.Main) {
						userCallback.onResponse(null, result.serverError)
					}
				}
			}
		}
	}

	/**
	 * -1 in preferences means no amount is stored. With nothing stored, the segment default for
	 * the current user is used; a stored 5000 gives 5000.
	 */
	override fun setLoanAmountDefault() {
		loanAmountDefault = if (CSPreferences.getLoanAmountNeeded() == -1) { // Check if loan amount is -1.
			getPersonalLoansDefaultDesiredAmountBySegment()
		} else {
			CSPreferences.getLoanAmountNeeded() // Otherwise, use the stored value.
		}
	}

    /**
     * Returns a new empty list when none is cached, without caching it.
     */
    override fun getCreditMonitoringAlerts(): ArrayList<CreditMonitoringAlert> {
        return creditMonitoringAlerts ?: ArrayList()
    }

    override fun getDorbeRa(): DorbeRa? = dorbeRa

    /**
     * Loads one page of one category, with no caching.
     */
    override suspend fun getIDAlertsByCategory(page: Int, alertCategory: String, sessionId: String, sessionIdentifier: String?): Result<IDAlertResponse> {
        return safeCall { api.getIDAlertsByCategory("v2", sessionId, sessionIdentifier, page, alertCategory) }
    }

    override fun getPLJaldelinFormData() = plJaldelinFormData

    /**
     * Success stores the user and sends USERPROFILE_REFRESHED with sendBroadcastSync, so receivers
     * run on this coroutine's thread before the result returns. An error leaves currentUser
     * unchanged.
     */
    override suspend fun getUser(sessionId: String, sessionIdentifier: String?): Result<User> {
        return when (val result = safeCall {
            api.getUser(
                    "v2",
                    sessionId,
                    sessionIdentifier,
                    AppComponent2.instance.getVriUseCase().getVriVersion()
            )
        }) {
            is Result.Success -> {
                setCurrentUser(result.data)
                val intent = Intent("USERPROFILE_REFRESHED")
                LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent)
                result
            }
            is Result.Error -> result
        }
    }

    /**
     * A null link resource is sent as an empty string.
     */
    override fun applyOffer(jaldelinPersonalLoan: JaldelinPersonalLoan, props: String, callback: CallBack.ApplyOfferCallBack) {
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
                { partnerApply, _ ->
                    callback.onResponse(partnerApply as PartnerApply?, null)
                },
                { _, serverError ->
                    callback.onResponse(null, serverError)
                }
        )
    }

    /**
     * Personal loan variant that uses applyPersonalLoanOffer; a null link resource is sent as an
     * empty string.
     */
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
                { partnerApply, _ ->
                    callback.onResponse(partnerApply as PartnerApply?, null)
                },
                { _, serverError ->
                    callback.onResponse(null, serverError)
                }
        )
    }

    /**
     * Fetches the card again and passes it to the updateCardInfo overload for every cached list,
     * including each home page module. The callback runs in the launched coroutine without a
     * switch to Main.
     */
    override fun updateCardInfo(updateType: Int, creditCardId: String, guaranteeBadge: Boolean, callback: CallBack.ErrorCallback) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        coroutineScope.launch {
            when (val result = safeCall { fetchCreditCardDetails(sessionId, sessionIdentifier, creditCardId, guaranteeBadge) }) {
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
                    aoopOffersList?.let { offers ->
                        for (offer in offers) {
                            updateCardInfo(updateType, offer.getCreditCardOffers(), updatedCard)
                        }
                    }
                    callback.onResponse(null)
                }
                is Result.Error -> {
                    callback.onResponse(result.serverError)
                }
            }
        }
    }

    /**
     * Applies through the card's preApprovalLink.
     */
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
                { partnerApply, _ ->
                    callback.onResponse(partnerApply as PartnerApply?, null)
                },
                { _, serverError ->
                    callback.onResponse(null, serverError)
                }
        )
    }

    /**
     * Applies through applyLinkUrl. The body is cast to a non-null PartnerApply, so this overload
     * expects a response body.
     */
    override fun applyOffer(
        autoLoan: AutoLoan,
        props: String,
        callback: CallBack.ApplyOfferCallBack
    ) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        defaultCall(
            { api.applyAutoLoanOffer(autoLoan.applyLinkUrl, sessionId, sessionIdentifier, props) },
            { o, _ -> callback.onResponse(o as PartnerApply, null) }
        ) { _, e -> callback.onResponse(null, e) }
    }

    override fun getBestPersonalLoan(): PersonalLoan? {
        return bestPersonalLoan?.copy()
    }

    /**
     * Applies through any link URL; props may be null.
     */
    override fun applyOffer(
        linkURL: String,
        props: String?,
        callback: CallBack.ApplyOfferCallBack
    ) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        defaultCall(
            { api.applyUrlOffer(linkURL, sessionId, sessionIdentifier, props) },
            { o, _ -> callback.onResponse(o as PartnerApply, null) }
        ) { _, e -> callback.onResponse(null, e) }
    }

    /**
     * Requests a click id for the debt relief link and returns it to the callback as PartnerApply.
     */
    override fun applyOffer(
        debtRelief: DebtRelief,
        props: String,
        callback: CallBack.ApplyOfferCallBack
    ) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        defaultCall(
            { api.getDebtReliefClickID(debtRelief.linkUrl, sessionId, sessionIdentifier, props) },
            { o, _ -> callback.onResponse(o as PartnerApply, null) }
        ) { _, e -> callback.onResponse(null, e) }
    }

    /**
     * Runs once per instance. It reads the environments JSON from preferences, takes the URL, key
     * and client name of the entry whose name matches the selected environment ignoring case, and
     * builds both Retrofit clients. With no match, the base URL stays empty.
     */
    init {
        val listType: Type = object : TypeToken<List<DevToolsEnvironment>>() {}.type
        val environmentsJSON = CSPreferences.getEnvironmentsJSON()
        val gson = GsonBuilder().create()
        val environments = ArrayList<DevToolsEnvironment>()
        environments.addAll(gson.fromJson<Collection<DevToolsEnvironment>>(environmentsJSON, listType))
        val cashBaseEnvironment = CSPreferences.getSelectedEnvironment()
        var baseUrl = ""
        cashUrl = ""
        var key = ""
        var clientKey = ""
        // Take the base URL, key and client name of the selected environment
        for (environment in environments) {
            // The first matching entry wins.
            if (environment.name.equals(cashBaseEnvironment, ignoreCase = true)) {
                baseUrl = environment.url
                key = environment.key
                clientKey = environment.clientName
                break
            }
        }

        // Cash URL from the upper-cased selection: "PROD" maps to PROD, "PRE PROD" to STAGING, and
        // anything else, such as "qa", to DEV.
        when (CSPreferences.getSelectedEnvironment().uppercase(Locale.ROOT)) {
            "PROD" -> cashUrl = BankingEnvironment.PROD.url
            "PRE PROD" -> cashUrl = BankingEnvironment.STAGING.url
            else -> cashUrl = BankingEnvironment.DEV.url
        }

        apiKey = key
        clientName = clientKey
        val customGson = getCustomGson()
        // The JSON client uses the custom Gson, so every deserializer registered in customGson
        // applies to responses of api.
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(customGson))

        // The scalar converter returns plain string bodies unparsed.
        val scalarBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())

        val logging = HttpLoggingInterceptor()
        val clientBuilder = OkHttpClient().newBuilder()
        // The primary and the backup pin sets are both added for the same host pattern. OkHttp
        // accepts a connection to a matching host when its chain matches any one of these pins.
        clientBuilder.certificatePinner(CertificatePinner.Builder()
            .add("*.service.example", *PinningConstants.INSTANCE.pinsPrimary)
            .add("*.service.example", *PinningConstants.INSTANCE.pinsBackup)
            .build())
        // Level NONE: the logging interceptor is installed but writes nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE
        clientBuilder.addInterceptor(logging)
        // One timeout from getTimeout, in seconds, for read, connect and write; the read timeout
        // is set twice to the same value.
        clientBuilder.readTimeout(getTimeout().toLong(), TimeUnit.SECONDS)
             .connectTimeout(getTimeout().toLong(), TimeUnit.SECONDS)
             .readTimeout(getTimeout().toLong(), TimeUnit.SECONDS)
             .writeTimeout(getTimeout().toLong(), TimeUnit.SECONDS)

        // add the DataDome interceptor when the wrapper provides one
        val dataDomeInterceptor = dataDomeInterceptorWrapper.getInterceptor()
        if (dataDomeInterceptor != null) {
            clientBuilder.addInterceptor(dataDomeInterceptor)
        }

        // Added last, after the optional interceptor; its arguments are passed as they stand.
        clientBuilder.addInterceptor(HeaderInterceptor("Mobile_App_V2", this, "AndroidAppV6"))

        // Both clients come from the same builder, so they share pinning, timeouts, interceptors
        // and connection retry.
        retrofit = builder
            .client(clientBuilder.retryOnConnectionFailure(true).build())
            .build()

        api = retrofit.create(CalraVexClient::class.java)

        val retrofitScalar = scalarBuilder
            .client(clientBuilder.retryOnConnectionFailure(true).build())
            .build()
        // The scalar client that getCalraVexScalarClient returns.
        apiScalar = retrofitScalar.create(CalraVexScalarClient::class.java)
    }
    /**
     * Adapters in the (data, error) shape defaultCall uses. The success adapters cast data to the
     * callback's type, which throws for a body of another type; the failure adapters pass only the
     * error.
     */
    private fun getAlveNexPurchaseSuccess(callback: CallBack.AutoLoanCallback, o: Any?, error: ServerError?) {
        callback.onResponse(o as AutoLoanResponse, null)
    }

    private fun getAlveNexPurchaseFailure(callback: CallBack.AutoLoanCallback, o: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    private fun getAlveNexRefinanceSuccess(callback: CallBack.AutoLoanCallback, o: Any?, error: ServerError?) {
        callback.onResponse(o as AutoLoanResponse, null)
    }

    /**
     * A refinance failure also records whether the error was a connection failure (NET_001).
     */
    private fun getAlveNexRefinanceFailure(callback: CallBack.AutoLoanCallback, o: Any?, error: ServerError?) {
        this.alveNexElegantFallback = error?.code == "NET_001"
        callback.onResponse(null, error)
    }

    private fun getCreditMonitoringAlertDetailSuccess(callback: CallBack.CreditAlertDetailCallback, o: Any?, error: ServerError?) {
        callback.onResponse(o as CreditMonitoringAlert, null)
    }

    private fun getCreditMonitoringAlertDetailFailure(callback: CallBack.CreditAlertDetailCallback, o: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    private fun creditAlertViewedSuccess(callback: CallBack.AlertViewedCallback, o: Any?, error: ServerError?) {
        callback.onResponse(o as AlertViewedResponse, null)
    }

    private fun creditAlertViewedFailure(callback: CallBack.AlertViewedCallback, o: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    private fun applyOfferSuccess(callback: CallBack.ApplyOfferCallBack, o: Any?, error: ServerError?) {
        callback.onResponse(o as PartnerApply, null)
    }

    private fun applyOfferFailure(callback: CallBack.ApplyOfferCallBack, o: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    private fun applyOfferSuccessAlt(callback: CallBack.ApplyOfferCallBack, o: Any?, error: ServerError?) {
        callback.onResponse(o as PartnerApply, null)
    }

    private fun applyOfferFailureAlt(callback: CallBack.ApplyOfferCallBack, o: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    /**
     * Chains a cs user fetch after the opt-out and maps that fetch's result through mapResponse.
     */
    private fun bankingOptOutResponse(optOutResponse: Any?) = getCsUser().mapResponse { optOutResponse }

    /**
     * Stores the cash profile, with its builder version taken from the secured card (empty when
     * absent), and mirrors it into the user state. It then sends DORBERA_REFRESHED synchronously
     * and answers with the current banking pin token.
     */
    private fun cashLoginSuccess(callback: CallBack.BankingEnrollCallback?, responseProfileInfo: CashProfileInfo): Unit? {
        responseProfileInfo.builderVersion = responseProfileInfo.securedCard?.cbVersion ?: ""
        cashProfileInfo = responseProfileInfo
        AppComponent2.instance.getUserState().setCashProfileInfo(cashProfileInfo)
        LocalBroadcastManager.getInstance(Companion.context)
            .sendBroadcastSync(Intent("DORBERA_REFRESHED"))
        return callback?.onResponse(bankingPinToken, null)
    }

    // Wraps a server call into a Single that always emits either the body or an unmapped cash error.
    private fun <D : Any> convertToCashResponseSingle(function: suspend () -> Response<D>): Single<CashCardState<*, ErrorDetails>> {
        // The Single only succeeds. A value becomes a ValueWrapper, and any error becomes a
        // CashCardError with the UNMAPPED code and the error message (empty when there is none).
        // It subscribes on the io scheduler, and defaultCall delivers the result on Main.
        return Single.create<CashCardState<*, ErrorDetails>> { emitter ->
            defaultCall(function, { o, _ ->
                emitter.onSuccess(ValueWrapper(o as D))
            }, { _, error ->
                emitter.onSuccess(CashCardError(ErrorResponse2(CashGlobalServerError.UNMAPPED, ResourceText(error?.errorMessage ?: ""))))
            })
        }.subscribeOn(Schedulers.io())
    }

    /**
     * IOExceptions, such as timeouts and lost connections, get NET_001 as both code and message;
     * the elegant fallback flags and addDefaultErrorMessage test for that code. Other throwables
     * keep what ServerError(e) sets.
     */
    internal fun createServerError(e: Throwable): ServerError {
        val error = ServerError(e)
        if (e is IOException) {
            error.errorMessage = "NET_001"
            error.code = "NET_001"
        }

        return error
    }

    /**
     * Read from preferences on every access.
     */
    internal val clientType: String
        get() = CSPreferences.getClientType()

    /**
     * The body is cast with as?, so a body of another type reaches the callback as null.
     */
    private fun creditCardReviewsSuccess(callback: (Any?) -> (Unit), o: Any?, error: ServerError?) {
        callback(o as? OfferReviewsResponse)
    }

    private fun creditCardReviewsFailure(callback: (Any?) -> (Unit), o: Any?, error: ServerError?) {
        callback(error)
    }

    /**
     * Asks the prescreen use case to acknowledge once when any module needs it; a null list
     * returns at once.
     */
    private fun checkCapitalOnePreScreen(offersModules: List<OffersModule>?) {
        for (module in offersModules ?: return) {
            if (module.needCapOnePrescreenAcknowledge) {
                AppComponent2.instance.getCapitalOnePreScreenUseCase().acknowledge()
                break
            }
        }
    }

    /**
     * Same check for Module lists, whose entries may be null.
     */
    private fun checkModuleCapitalOnePreScreen(offersModules: List<Module?>?) {
        for (module in offersModules ?: return) {
            if (module?.needCapOnePrescreenAcknowledge == true) {
                AppComponent2.instance.getCapitalOnePreScreenUseCase().acknowledge()
                break
            }
        }
    }

    /**
     * Records the number of past reports as an analytics property and keeps the first report as
     * the last one; an empty or missing list changes nothing.
     */
    private fun checkHasCreditReports(callback: HTTPRestClient, response: PurchasedCreditReportsResponse?, error: ServerError?) {
        val items = response?.items
        if (items != null && items.isNotEmpty()) {
            AnalyticsManager.setCustomProperty("Number of Past Reports", items.size.toString())
            callback.hasPurchasedCreditReports = true
            callback.lastCreditReport = items[0]
        }
    }

    // Picks the cheapest 60-month purchase offer as the overview loan.
    private suspend fun getAutoPurchaseOnOverviewCall(loanAmount: Int, callback: CallBack.AutoLoanPurchaseCallback? = null) = when (val result = safeCall {
        val ssn = credentialsDataStore.ssn ?: ""
        val email = credentialsDataStore.email2 ?: ""
        val state = getCurrentUser()?.primaryAddress?.state
        val annualIncome = getCurrentUser()?.annualIncome
        val creditScore = dorbeRa?.creditScore
        // Page 1 with 50 items, ordered by monthly payment; income is sent as 0 and the score as
        // null when unknown.
        api.getAlveNex("v2", ssn, email, 1, 50, "PURCHASE_NEW", loanAmount, state, creditScore, annualIncome?.toInt() ?: 0, null, null, "monthlyPayment")
    }) {
        is Result.Error -> {
            withContext(Dispatchers.Main) { autoPurchaseOverviewError(callback, result) }
        }
        is Result.Success -> {
            // Keeps offers that have a payment and a 60-month term and picks the lowest payment.
            // Payments of 410 and 390 at 60 months and 350 at 48 months give the 390 offer; no
            // match gives null.
            autoLoanPurchaseOverview = result.data.items.filter { it.monthlyPayment != null }.filter { it.term == 60 }.minByOrNull { it.monthlyPayment }
            withContext(Dispatchers.Main) { autoPurchaseOverviewSuccess(callback) }
        }
    }

    /**
     * Loads one page of credit monitoring alerts. Page 1 replaces the cache, and later pages are
     * only passed on. A given callback runs on Main with the page's items and the has-more flag.
     */
    internal suspend fun getCreditMonitoringAlertsSuspend(page: Int, callback: AlertsCallback?, sessionId: String?, sessionIdentifier: String?) {
        when (val response =
            safeCall { api.getCreditAlerts(VERSION_2, sessionId, sessionIdentifier, page) }) {

            is Result.Success<CreditMonitoringAlertResponse> -> {
                hasMoreCMAlerts = response.data.hasMoreItems()
                if (page == 1) {
                    creditMonitoringAlerts =
                        if (response.data.items != null) ArrayList(response.data.items) else ArrayList()
                }
                withContext(Dispatchers.Main) {
                    callback?.onResponse(response.data.items, null, hasMoreCMAlerts)
                }
            }

            is Result.Error -> {
                // Any failure drops the cached alerts, and the callback gets no alerts, so the
                // server error is not passed on.
                creditMonitoringAlerts = null
                withContext(Dispatchers.Main) {
                    callback?.onResponse(null, null, false)
                }
            }
        }

    }

    /**
     * ID alert counterpart of getCreditMonitoringAlertsSuspend: the items go in the callback's
     * second argument, and a failure nulls idAlerts.
     */
    internal suspend fun getIDAlertsSuspend(page: Int, callback: AlertsCallback?, sessionId: String?, sessionIdentifier: String?) {
        when (val response =
            safeCall { api.getIDAlerts(VERSION_2, sessionId, sessionIdentifier, page) }) {

            is Result.Success<IDAlertResponse> -> {
                hasMoreIDAlerts = response.data.hasMoreItems()
                if (page == 1) {
                    idAlerts =
                        if (response.data.items != null) ArrayList(response.data.items) else ArrayList()
                }
                withContext(Dispatchers.Main) {
                    callback?.onResponse(null, response.data.items, hasMoreIDAlerts)
                }
            }

            is Result.Error -> {
                idAlerts = null
                withContext(Dispatchers.Main) {
                    callback?.onResponse(null, null, false)
                }
            }
        }
    }

    // Collects the ID alerts of every given category on the IO dispatcher
    internal suspend fun getIDAlertsByCategorySuspend(page: Int, categories: Array<String>, sessionId: String, sessionIdentifier: String?): ArrayList<IDAlert> {
        // Failed categories are skipped without notice; the alerts keep the order of the
        // categories.
        val alerts = ArrayList<IDAlert>()
        return coroutineScope.async(Dispatchers.IO) {
            for (category in categories) {
                val response = safeCall { api.getIDAlertsByCategory(VERSION_2, sessionId, sessionIdentifier, page, category) }
                if (response is Result.Success) {
                    response.data.items?.let { alerts.addAll(it) }
                }
            }
            alerts
        }.await()
    }

    private fun onDorbeRaResult(client: HTTPRestClient, back: DorbeRaAndTrendsCallBack, result: Any?, error: ServerError?) {
        // Profile and trends are cached before the callback runs, so code in the callback sees the
        // new values. A result that is not a DorbeRa throws here.
        client.dorbeRa = result as DorbeRa
        client.dorbeRaTrends = result.trends
        back.onResponse(result, null)
    }

    /**
     * Per-request timeout in seconds: the preference value, or 60 when the preference is -1. A
     * custom value of 30 gives 30-second connect, read and write timeouts.
     */
    private fun getTimeout(): Int {
        return if (CSPreferences.getCustomTimeout() != -1) CSPreferences.getCustomTimeout() else 60
    }


    //region Onboarding/KYC Verification
    private fun onKYCVerificationError(callback: KYCVerificationCallback, result: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    /**
     * The cast fails for any body that is not a KYCVerificationResponse.
     */
    private fun onKYCVerificationResult(callback: KYCVerificationCallback, result: Any?, error: ServerError?) {
        callback.onResponse(result as KYCVerificationResponse, null)
    }

    // A forced KYC result from the preferences overrides the given status
    private fun getKYCStatus(status: String): String {
        // A forced value of 1 gives KYC_PASS, 2 gives KYC_FAIL, and any other value keeps status.
        var kycStatus = status
        if (CSPreferences.getForceKYCResult() == 1) {
            kycStatus = KYC_PASS
        } else if (CSPreferences.getForceKYCResult() == 2) {
            kycStatus = KYC_FAIL
        }
        return kycStatus
    }


    /**
     * Second profile request, used by getDorbeRa; url and user carry the session id and
     * identifier. Success caches the profile and its trends before the callback runs.
     */
    private fun onDorbeRaRequest(client: HTTPRestClient, url: String, user: String, back: DorbeRaAndTrendsCallBack, result: Any?, error: ServerError?) {
        client.defaultCall(
            call = { client.api.getDorbeRa("v2", url, user, "true", false, null) },
            onSuccess = { result, _ ->
                val dorbeRa = result as DorbeRa
                client.dorbeRa = dorbeRa
                client.dorbeRaTrends = dorbeRa.trends
                back.onResponse(dorbeRa, null)
            },
            onError = { _, serverError -> back.onResponse(null, serverError) }
        )
    }

    private fun onCreditReportResult(callback: GetCreditReportCallback, result: Any?, error: ServerError?) {
        callback.onResponse(result as GetCreditReportResponse, null)
    }

    private fun onCreditReportError(callback: GetCreditReportCallback, result: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }
    // endregion

    //region Personal Loan
    private fun onCsUserRequest(client: HTTPRestClient, tokenKey: String, userId: String, emitter: SingleEmitter<CSUser>) {
        // Fetches the cs user on IO and completes the Single with it; a failed call errors the
        // Single.
        client.coroutineScope.launch(Dispatchers.IO) {
            client.defaultCall(
                call = { client.api.getCsUser(tokenKey, userId) },
                onSuccess = { result, _ ->
                    val user = result as? CSUser
                    if(user != null) {
                        emitter.onSuccess(user)
                    }
                },
                onError = { _ ,_ ->
                    emitter.onError(Throwable("Error getting CS-User"))
                }
            )
        }
    }

    private fun onPLJaldelinFormDataResult(client: HTTPRestClient, back: PLJaldelinFormDataCallBack, result: Any?, error: ServerError?) {
        // Caches the form data before the callback runs.
        client.plJaldelinFormData = result as PLJaldelinRequestModel
        back.onResponse(result, null)
    }

    private fun onPersonalLoanReviewsResult(fetchCSUser: (offerReviewResponse: OfferReviewsResponse?) -> Unit, result: Any?, error: ServerError?) {
        // as? turns a body of another type into null.
        fetchCSUser(result as? OfferReviewsResponse)
    }

    private fun onPersonalLoanReviewsError(completion: (error: ServerError?)-> Unit, result: Any?, error: ServerError?) {
        completion(error)
    }

    private fun onPLJaldelinFormDataError(client: HTTPRestClient, back: PLJaldelinFormDataCallBack,  result: Any?, error: ServerError?) {
        // Sets personaLoansElegantFallback from the error code before the callback runs.
        client.personaLoansElegantFallback = error?.code == "NET_001"
        back.onResponse(null, error)
    }

    private fun onPreApprovalPLError(callback: PLJaldelinResponseCallback, result: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    private fun onPreApprovalPLResult(callback: PLJaldelinResponseCallback, result: Any?, error: ServerError?) {
        // Formats the aggregator offers in place before the callback sees the response.
        val response = result as PLJaldelinResponse
        response.formatAggregatorOffers()
        callback.onResponse(response, null)
    }

    private fun onTopAutoLoanRefinanceResult(client: HTTPRestClient, relatedAutoLoanAccount: DebtAnalysisAccount, result: AutoLoanResponse?, error: ServerError?) {
        // Only a response without an error and with items counts. Its best option, chosen by
        // getTopAutoloanRefinance, becomes topRefinanceOption with the user's loan attached;
        // otherwise the previous option stays.
        result?.let {
            if (error == null && it.items?.isNotEmpty() == true) {
                client.topRefinanceOption = getTopAutoloanRefinance(it.items!!)
                client.topRefinanceOption?.let { autoloan ->
                    autoloan.relatedAutoLoan = relatedAutoLoanAccount
                }
            }
        }
    }
    private suspend fun getUserDorbeRa(sessionId: String, sessionIdentifier: String?, callBack: CallBack.DorbeRaAndTrendsCallBack) {
        // A cached user skips the user request. Otherwise a failed user request stops here and
        // reports through onBasicUserInfoFailed.
        if (currentUser != null) {
            return onGetUserLogin(sessionId, sessionIdentifier, callBack)
        }

        getUser(sessionId, sessionIdentifier).also { result ->
            when (result) {
                is Result.Success -> {
                    onGetUserLogin(sessionId, sessionIdentifier, callBack)
                }

                is Result.Error -> {
                    onBasicUserInfoFailed(callBack, result.serverError)
                }
            }
        }
    }

    private fun handleNoTimeoutError(response: Response<*>): ServerError {
        // Used by safeNoTimeoutCall: parses the error like handleResponseError but never logs out
        // on a 401.
        return parseError(response)
    }

    // region Trends

    private fun hasOneValueChange(): Boolean {
        // True when at least one trend is non-zero, e.g. a credit usage trend of -2 with all
        // others 0. No cached trends gives false.
        val trends = dorbeRaTrends ?: return false
        val isDefault = trends.creditScoreTrend == 0 &&
                trends.creditUsageTrend == 0 &&
                trends.getAvailableCreditTrend() == 0 &&
                trends.negativeMarkTrend == 0 &&
                Trend.getIntDifferenceLastValues(trends.numEnquiries) == 0 &&
                trends.getCreditAgeTrend() == 0

        return !isDefault
    }

    private fun idAlertViewedSuccess(callback: CallBack.AlertViewedCallback, response: Any?, error: ServerError?) {
        callback.onResponse(response as AlertViewedResponse, null)
    }

    private fun idAlertViewedError(callback: CallBack.AlertViewedCallback, response: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    /**
     * These setters write one list of the given client. setNoAnnualFeeCards and setSecuredCards
     * map null to an empty list; the others store the null.
     */
    private fun setNoAnnualFeeCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.noAnnualFeeCards = cards ?: emptyList()
    }

    private fun setZeroPercentBalanceTransferCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.zeroPercentBalanceTransferCards = cards
    }

    private fun setHomePageAllCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.homePageAllCards = cards
    }

    private fun setPreApprovedCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.preApprovedCards = cards
    }

    private fun setSuggestedCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.suggestedCards = cards
    }

    private fun setBalanceTransferCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.balanceTransferCards = cards
    }

    private fun setTravelCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.travelCards = cards
    }

    private fun setRewardsCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.rewardsCards = cards
    }

    private fun setCashBackCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.cashBackCards = cards
    }

    private fun setSecuredCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.securedCards = cards ?: emptyList()
    }

    private fun setBusinessCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.businessCards = cards
    }

    private fun setBestCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.bestCards = cards
    }

    private fun setZeroPercentCards(httpRestClient: HTTPRestClient, cards: List<CreditCard>?){
        httpRestClient.zeroPercentCards = cards
    }

    private fun onBasicUserInfoFailed(callBack: CallBack.DorbeRaAndTrendsCallBack, serverError: ServerError?) {
        // Runs the failure callback in a new coroutine on the shared scope.
        coroutineScope.launch {
            OnBasicUserInfoFailedLambda(callBack, serverError).run()
        }
    }

    private suspend fun onGetUserLogin(sessionId: String, sessionIdentifier: String?, callBack: CallBack.DorbeRaAndTrendsCallBack) {
        // Registers tracking ids, then requests a fresh profile. On failure it retries once with
        // cached set to true and reports only a second failure. On success, both requests
        // broadcast DORBERA_REFRESHED asynchronously.
        addTrackingUserIDs(context)
        val result = getDorbeRaSuspend(false, sessionId, sessionIdentifier, null, true)
        when (result) {
            is Result.Success -> {
            }
            is Result.Error -> {
                // try a second time
                val refreshedResult = getDorbeRaSuspend(true, sessionId, sessionIdentifier, null, true)
                when (refreshedResult) {
                    is Result.Success -> {
                    }
                    is Result.Error -> {
                        onBasicUserInfoFailed(callBack, refreshedResult.serverError)
                    }
                }
            }
        }
    }

    // Reads the error body into a ServerError and broadcasts it to the app
    private fun parseError(response: Response<*>): ServerError {
        // Reads the error body into a ServerError with the main Retrofit converter.
        val converter = retrofit.responseBodyConverter<ServerError>(ServerError::class.java, emptyArray())
        return try {
            val error: ServerError = converter.convert(response.errorBody()!!)!!
            // Any 5xx response is stored with status 500: a 503 becomes 500, while a 404 keeps the
            // server's status.
            if (response.code() in 500..599 && error != null) {
                error.status = 500
            }

            val intent = Intent("API_ERROR_INTENT")

            if (error.path != null) {
                intent.putExtra("path", error.path)
            }
            if (error.code != null) {
                intent.putExtra("code", error.code)
            }
            if (error.errorMessage.isNotEmpty()) {
                intent.putExtra("message", error.errorMessage)
            }
            // Requests to the cash host are flagged isCash and get the request's encoded path. The
            // intent already holds the server's path, so only the returned error carries the new
            // one.
            if (response.raw().request.url.toString().contains(cashUrl)) {
                intent.putExtra("isCash", true)
                error.path = response.raw().request.url.encodedPath
            }

            // Sent asynchronously, so receivers run later on the main thread.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

            error
        } catch (unknownError: Exception) {
            ServerError()
        }
    }

    // endregion Trends

    // Host name check of the OkHttp client; uses the platform's default verifier
    private fun acceptAnyHostname(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    // region Plaid Link

    private fun postPlaidLinkTokenSuccess(callback: (PlaidLinkTokenResponse?) -> Unit, response: Any?, error: ServerError?) {
        // A body of another type reaches the callback as null.
        callback.invoke(response as? PlaidLinkTokenResponse)
    }

    private fun postPlaidLinkTokenError(callback: (ServerError?) -> Unit, response: Any?, error: ServerError?) {
        callback.invoke(error)
    }

    private fun putAlertSettingsSuccess(callback: () -> Unit, response: Any?, error: ServerError?) {
        callback.invoke()
    }

    private fun putAlertSettingsError(callback: (ServerError?) -> Unit, response: Any?, error: ServerError?) {
        callback.invoke(error)
    }

    // endregion

    // region CreditCard Layouts
    private fun setCreditCardsFromModules(modules: List<OffersModule>?) {
        // Container parsing by exact module name; unknown names are ignored. Here CREDIT_LIMIT_ALL
        // fills homePageAllCards, while moduleToSetter sends that name to creditLimitCards.
        if (modules == null) {
            return
        }

        for (i in modules.indices) {
            val module = modules[i]
            val cards = module.getCreditCardOffers()
            when (module.module) {
                "ZERO_PERCENT_CARDS" -> zeroPercentCards = cards
                "SUGGESTED_BEST_CARDS" -> suggestedCards = cards
                "CASH_BACK_CARDS" -> cashBackCards = cards
                "BEST_CARDS" -> bestCards = cards
                "AIRLINE_CARDS" -> travelCards = cards
                "CREDIT_LIMIT_ALL" -> homePageAllCards = cards
                "REWARDS_CARDS" -> rewardsCards = cards
                "SUGGESTED_BUSINESS_CARDS" -> businessCards = cards
                "NO_ANNUAL_FEE" -> noAnnualFeeCards = cards
                "BALANCE_TRANSFER_CARDS" -> balanceTransferCards = cards
                "SUGGESTED_SECURED_CARDS" -> securedCards = cards
                "PRE_APPROVED_CARDS" -> preApprovedCards = cards
                "ZERO_PERCENT_BALANCE_TRANSFER_CARDS" -> zeroPercentBalanceTransferCards = cards
            }
        }
    }

    private fun setCreditCardsOffersFromModules(modules: List<Module>) {
        // Keeps only credit card offer modules, finds the enum constant whose name equals the
        // module text, and stores the offers through moduleToSetter. For example, a module named
        // "REWARDS_CARDS" fills rewardsCards. Names without a constant or setter, and modules with
        // null offers, change nothing; when two modules target one list, the later one wins.
        val creditCardsOfferModule = mutableListOf<CreditCardOfferModule>()

        for (module in modules) {
            when (module) {
                is CreditCardOfferModule -> creditCardsOfferModule.add(module)
                else -> Unit
            }
        }

        for (module in creditCardsOfferModule) {
            val type = CreditCardModuleType.entries.find { it.name == module.module }
            if (type != null) {
                val setter = moduleToSetter[type]
                module.offers?.let { setter?.invoke(it) }
            }
        }
    }

    // endregion

    // region Notification Banners

    private fun setNotificationBannersFromModules(modules: List<OffersModule>?) {
        // A BANNERS module sets the banners, keeping those whose notification count is above 0,
        // and a later BANNERS module replaces an earlier one. Without such a module, the field
        // stays as it was.
        if (modules == null) {
            return
        }

        modules.forEach { module ->
            if(module.module == "BANNERS") {
                val banners = module.getNotificationBanners()
                notificationBanners = banners.filter { it.notification.count > 0 }
            }
        }
    }

    // endregion

    // region Card Review

    private fun submitCreditCardReviewSuccess(callback: ((response: SubmitReviewResponse?) -> Unit), response: Any?, error: ServerError?) {
        // Unlike the personal loan adapter, this cast throws for a body that is not a
        // SubmitReviewResponse.
        callback.invoke(response as SubmitReviewResponse)
    }

    private fun submitCreditCardReviewError(callback: ((ServerError?) -> Unit), response: Any?, error: ServerError?) {
        callback.invoke(error)
    }

    private fun submitPersonalLoanReviewSuccess(callback: ((response: SubmitReviewResponse?) -> Unit), response: Any?, error: ServerError?) {
        // as? passes a body of another type as null.
        callback.invoke(response as? SubmitReviewResponse)
    }

    private fun submitPersonalLoanReviewError(callback: ((ServerError?) -> Unit), response: Any?, error: ServerError?) {
        callback.invoke(error)
    }

    private fun twoFAChallengeSuccess(
        callback: TwoFAChallengeCallback,
        response: Any?,
        e: ServerError?
    ) {
        callback.onResponse(response as TwoFAChallengeResponse, null)
    }

    private fun twoFAChallengeError(
        callback: TwoFAChallengeCallback,
        response: Any?,
        e: ServerError?
    ) {
        callback.onResponse(null, e)
    }

    private fun twoFAVerifySuccess(
        callback: TwoFAVerifyCallback,
        response: Any?,
        e: ServerError?
    ) {
        callback.onResponse(response as TwoFAVerifyResponse, null)
    }

    private fun twoFAVerifyError(
        callback: TwoFAVerifyCallback,
        response: Any?,
        e: ServerError?
    ) {
        callback.onResponse(null, e)
    }

    private fun validateAndSetBankingPinCallback(
        callback: BankingEnrollCallback?,
        client: HTTPRestClient,
        response: String?,
        e: ServerError?
    ) {
        // Answers with the token stored on the client, not with the response argument.
        callback?.onResponse(client.bankingPinToken, null)
    }

    private fun validateEmailSuccess(
        callback: KickboxResponseCallback,
        response: Any?,
        e: ServerError?
    ) {
        callback.onResponse(response as KickboxResponse, null)
    }

    private fun validateEmailError(
        callback: KickboxResponseCallback,
        response: Any?,
        e: ServerError?
    ) {
        // A failure passes an empty response object together with the error.
        callback.onResponse(KickboxResponse(), e)
    }

    private fun validateEmailOtpSuccess(
        client: HTTPRestClient,
        email: String?,
        otp: String?,
        callback: ValidateOtpCallback,
        response: Any?,
        e: ServerError?
    ) {
        // Continues on IO in validateEmailOtpAfterDelay with the stored credentials.
        client.coroutineScope.launch(Dispatchers.IO) {
            validateEmailOtpAfterDelay(client, client.credentialsDataStore.getSsn(), client.credentialsDataStore.getEmail2(), callback, response)
        }
    }

    private fun validateEmailOtpError(
        callback: ValidateOtpCallback,
        response: Any?,
        e: ServerError?
    ) {
        // remainingAttempts is passed when the error carries it, else null.
        if (e?.remainingAttempts != null) {
            callback.onResponse(null, e, e.remainingAttempts)
        } else {
            callback.onResponse(null, e, null)
        }
    }

    private fun validatePhoneOtpSuccess(
        client: HTTPRestClient,
        phone: String?,
        otp: String?,
        callback: ValidateOtpCallback,
        response: Any?,
        e: ServerError?
    ) {
        client.coroutineScope.launch(Dispatchers.IO) {
            // Reloads the user through validatePhoneOtp on IO.
            client.validatePhoneOtp(client.credentialsDataStore.getSsn(), client.credentialsDataStore.getEmail2(), callback, response)
        }
    }

    private fun validatePhoneOtpError(
        callback: ValidateOtpCallback,
        response: Any?,
        e: ServerError?
    ) {
        if (e?.remainingAttempts != null) {
            callback.onResponse(null, e, e.remainingAttempts)
        } else {
            callback.onResponse(null, e, null)
        }
    }

    override fun addDefaultErrorMessage(serverError: ServerError, useElegantFallback: Boolean) {
        // The default message applies when the status is a 5xx server error (503 qualifies, 415
        // does not), when no message is set, or when the code is NET_001.
        if (serverError.status in 500..599
            || serverError.errorMessage == null
            || serverError.code == "NET_001"
        ) {
            // With an elegant fallback the login fallback resource is used; otherwise configured
            // error 16, falling back to the default login resource.
            if (useElegantFallback) {
                serverError.errorMessage =
                    Companion.context.getString(R.string.server_default_login_elegant_fallback)
            } else {
                serverError.errorMessage = AppComponent2.instance.getClientConfigurationManager().getErrorRequest(
                    16,
                    Companion.context.getString(R.string.server_default_login)
                )
            }
        }
    }

    /**
     * Logs in without a session, using the API key, fraud blackbox, push and login attributes and
     * temporalPassword, and returns the Result with the new session. The request is cleared after
     * the call, whatever the outcome.
     */
    override suspend fun anonymousLogin(): Result<LoginResponse> {
        val creditCardVisibilityUseCase = AppComponent2.instance.getCreditCardVisibilityUseCase()
        val loginRequest = LoginRequest()
        loginRequest.apiKey = apiKey
        loginRequest.pushNotification = getLoginPushNotificationObject()
        loginRequest.blackbox = getBlackBox()
        loginRequest.attributes = getLoginAttributes()
        loginRequest.password = temporalPassword
        return safeCall {
            api.login(
                version = "v2",
                sessionId = null,
                includeHiddenCard = creditCardVisibilityUseCase.isCreditCardVisible(),
                prescreen = false,
                m = false,
                body = loginRequest
            )
        }.also {
            loginRequest.clear()
        }
    }

    override fun answerQuestions(
        answersRequest: AnswersRequest,
        isRequired: Boolean,
        callback: QuestionsCallBack
    ) {
        // A missing ssn is sent as an empty session id.
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        coroutineScope.launch(Dispatchers.IO) {
            // answerQuestionsBlock receives the session id wrapped in a Ref.ObjectRef.
            answerQuestionsBlock(
                isRequired,
                kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = sessionId },
                sessionIdentifier,
                answersRequest,
                callback
            )
        }
    }

    override fun applyCreditRepair(
        creditRepair: CreditRepair,
        base64: String,
        isPreFillActive: Boolean,
        callback: ApplyOfferCallBack
    ) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        // Requests a click id for the credit repair offer with the base64 props and the prefill
        // flag; the alt adapters answer with PartnerApply or the error.
        defaultCall(
            call = {
                api.getCreditRepairClickID(
                    version = "v2",
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    creditRepairId = creditRepair.creditRepairId,
                    clientType = clientType,
                    props = base64,
                    prefill = isPreFillActive
                )
            },
            onSuccess = { response, e ->
                applyOfferSuccessAlt(
                    callback,
                    response,
                    e
                )
            },
            onError = { response, e ->
                applyOfferFailureAlt(
                    callback,
                    response,
                    e
                )
            }
        )
    }

    override fun bankingEnroll(
        optInToGarvoRo: Boolean?,
        utilizationMethod: String?,
        callback: BankingEnrollCallback?
    ) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2 ?: ""
        val bankingEnrollRequest = BankingEnrollRequest()
        bankingEnrollRequest.optInToGarvoRo = optInToGarvoRo
        bankingEnrollRequest.utilizationMethod = utilizationMethod
        // Enrolls in banking on IO. Success records completion with its status and passes the
        // response to validateAndSetBankingPin, which answers the callback; failure answers
        // through handleBankingEnrollError on Main.
        coroutineScope.launch(Dispatchers.IO) {
            when (
                val result = safeCall {
                    bankingEnrollResult(
                        this@HTTPRestClient,
                        sessionId,
                        sessionIdentifier,
                        bankingEnrollRequest
                    )
                }
            ) {
                is Result.Success -> {
                    AnalyticsManager.trackWelvoNexComplete(
                        Companion.context,
                        result.data.enrollStatus
                    )
                    validateAndSetBankingPin(result.data, sessionId, sessionIdentifier, callback)
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        handleBankingEnrollError(callback, result)
                    }
                }
            }
        }
    }

    override fun bankingOptOut(): Single<CashCardState<*, ErrorDetails>> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        val client = this
        // The opt-out Single maps failures to CashCardError; only a success goes on to fetch the
        // cs user through bankingOptOutResponse.
        return (
            convertToCashResponseSingle {
                api.bankingOptOut(
                    version = "v2",
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier
                )
            }
        ).flatMapSuccess { response -> bankingOptOutResponse(response) }
    }

    /**
     * Builds deDupedAOOPCards from clones of homePageAllCards. Module ids 5 and 8 in
     * dedupedModulesList move the highest-limit card and then the score-over-time card to the
     * front, so with both present the score-over-time card ends up first.
     */
    override fun buildDedupedCardsArray(dedupedModulesList: List<Int>) {
        var list: ArrayList<CreditCard> = arrayListOf()
        getHomePageAllCards()?.let {
            list.addAll(CreditCard.cloneList(it))
        }
        // Module 5 moves the highest credit limit card to the front
        if (dedupedModulesList.indexOf(5) > -1) {
            val CLcard: CreditCard? = getHighestCreditLimitCLCard()
            if (CLcard != null) {
                var i = 0
                val size = list.size
                // Removes only the first card with the same id, then inserts a new copy at index
                // 0.
                while (i < size) {
                    if (list[i].creditCardId == CLcard.creditCardId) {
                        list.removeAt(i)
                        break
                    }
                    i++
                }
                list.add(0, CreditCard(CLcard))
            }
        }
        // Module 8 moves the score over time card to the front
        if (dedupedModulesList.indexOf(8) > -1) {
            val SSOTcard: CreditCard? = scoreOverTimeCreditCard
            if (SSOTcard != null) {
                var j = 0
                val lastId = list.size - 1
                while (j <= lastId) {
                    if (list[j].creditCardId == SSOTcard.creditCardId) {
                        list.removeAt(j)
                        break
                    }
                    j++
                }
                list.add(0, CreditCard(SSOTcard))
            }
        }
        deDupedAOOPCards = arrayListOf()
        deDupedAOOPCards!!.addAll(list)
        // If the list gets empty we don't really care
        if (!deDupedAOOPCards!!.isEmpty()) {
            val factor =
                5 // get use of some cards only once, but fill the array until there are at least 5 * dedupedModulesList.size cards
            // Doubles the list with clones until it holds at least five cards per module: 3 cards
            // and 2 modules need 10, so 3 grows to 6 and then to 12.
            while (deDupedAOOPCards!!.size < factor * dedupedModulesList.size) {
                deDupedAOOPCards!!.addAll(CreditCard.cloneList(deDupedAOOPCards!!))
            }
        }
    }
    override suspend fun callForgotPasswordResetAPI(
        sessionId: String,
        sessionIdentifier: String?,
        resetPasswordRequest: ResetPasswordRequest,
        callback: CallBack.ErrorCallback
    ) {
        val callResponse = safeCall { api.forgotPasswordReset("v2", sessionId, sessionIdentifier, resetPasswordRequest) }
        // Dispatchers.Main { } is withContext(Dispatchers.Main), so the handler runs on Main after
        // the request finishes.
        Dispatchers.Main { handleForgotPasswordResetResult(callResponse, callback, resetPasswordRequest) }
    }

    override suspend fun callGetClientConfigurationAPI(
        sessionId: String,
        sessionIdentifier: String,
        callback: CallBack.ClientConfigurationCallback
    ) {
        val callResponse = safeCall { api.getClientConfiguration("v2", sessionId, sessionIdentifier) }
        // Same pattern: the request runs on the caller's dispatcher and its result is handled on
        // Main.
        Dispatchers.Main { handleClientConfigurationResult(callResponse, callback) }
    }

    override suspend fun callVerificationEmailAPI(
        email: String,
        sessionId: String,
        sessionIdentifier: String,
        callback: CallBack.ErrorCallback
    ) {
        val request = SendVerificationEmailRequest()
        request.email = email
        val callResponse = safeCall { api.sendVerificationEmail("v2", sessionId, sessionIdentifier, request) }
        Dispatchers.Main { handleVerificationEmailResult(callResponse, callback) }
    }

    override suspend fun callVerifyEmailAPI(
        token: String,
        sessionId: String,
        sessionIdentifier: String?,
        callback: CallBack.ErrorCallback
    ) {
        val callResponse = safeCall { api.verifyEmail("v2", sessionId, sessionIdentifier, token) }
        Dispatchers.Main { handleVerifyEmailResult(callResponse, callback) }
    }
    /**
     * Empties the session caches, flags and simulation results, some stored credentials, the last
     * score update and the loan amount preference (back to 2000), then clears the component caches
     * and the user state. Setting bankingPinToken to null also clears the stack client's passcode
     * token.
     */
    override fun clearValues() {
        hasPurchasedCreditReports = false
        layoutsOfferCount = 0
        currentUser = null
        dorbeRa = null
        dorbeRaTrends = null
        aoopOffersList = mutableListOf()
        balanceTransferCards = null
        rewardsCards = null
        travelCards = null
        businessCards = null
        securedCards = listOf()
        bestCards = null
        creditLimitCards = null
        zeroPercentCards = null
        cashBackCards = null
        preApprovedCards = null
        lexingtonLaw = null

        creditMonitoringAlerts = null
        idAlerts = null
        blackMarketPremiumAlerts = null
        ssnTraceAlerts = null
        changeAddressAlerts = null
        sexOffenderAlerts = null
        nonCreditAlerts = null
        courtRecordAlerts = null

        scoreOverTimeData = null
        scoreOverTimeCreditCard = null
        selfLenderOverTimeData = null
        bestPersonalLoan = null
        paymentHistorySimulationResponse = null
        newCardSimulationResponse = null
        cardDeclinedSimulationResponse = null
        selfLenderLoan = null
        offersPersonalLoan = null
        homeEquityLoans = null
        cashProfileInfo = null
        deDupedAOOPCards = null
        homePageAllCards = null
        suggestedCards = null
        creditUsageCards = null
        userLocation = null
        notificationBanners = emptyList()
        lastCreditReport = null

        loanAmountDefault = 2000
        credentialsDataStore.firstName = null
        credentialsDataStore.setMiddleName(null)
        credentialsDataStore.phone = null
        credentialsDataStore.refreshToken = null
        CSPreferences.deleteLastScoreUpdate()
        bankingPinToken = null
        enrollStatus = null
        bankAccountInfo = null
        recentTransactionList = null
        plJaldelinResponse = null
        plJaldelinFormData = null
        topRefinanceOption = null
        CSPreferences.setLoanAmountNeeded(2000)
        AppComponent2.instance.getCacheResetter().clearAll()
        AppComponent2.instance.getUserState().reset()
    }

    override suspend fun callVerifyTokenAPI(
        sessionId: String,
        sessionIdentifier: String?,
        resetPasswordToken: String,
        callback: CallBack.ResetPasswordCallback
    ) {
        // The token check sends the fraud blackbox, and its result is handled on Main.
        val response = safeCall {
            api.verifyToken(
                "v2",
                sessionId,
                sessionIdentifier,
                resetPasswordToken,
                getBlackBox()
            )
        }

        withContext(Dispatchers.Main) {
            handleVerifyTokenResult(response, callback)
        }
    }

    override fun canShowBalanceAOOPModule(): Boolean {
        // Only registered cash users with a non-empty pin token qualify.
        return if (isUserRegisteredCash()) {
            return !bankingPinToken.isNullOrEmpty()
        } else {
            false
        }
    }

    override fun canShowDebtReliefModule(): Boolean {
        // Needs credit usage above 60% and combined other-loan and card debt above 15000. Usage 65
        // with debts of 10000 and 6000 passes; usage 60 does not. No profile gives false.
        dorbeRa?.run {
            val total =  debtAnalysis.otherLoanDebt.totalDebt + debtAnalysis.creditCardDebt.totalDebt
            return creditUsagePercentage > 60
                    && total > 15000
        }

        return false
    }

    override fun canShowEnrollSplash(): Boolean {
        // Needs a loaded user whose banking status is neither enrolled, enroll later nor deleted.
        return currentUser != null
                && !isUserEnrolledCash()
                && !isUserEnrollLaterCash()
                && !isUserDeletedCash()
    }

    override fun canShowDorviRelOffer(): Boolean {
        // All must hold: a credit repair entry, a score under 700 (0 when missing), a payment
        // history grade below B, and at least one removable negative mark or negative remark
        // account.
        return lexingtonLaw != null
                && (dorbeRa?.creditScore ?: 0) < 700
                && dorbeRa?.creditScoreAnalysis?.paymentHistory?.gradeLowerThanB() ?: false
                && ((dorbeRa?.creditScoreAnalysis?.paymentHistory?.removableNegativeMarks
            ?: 0) > 0
                || (dorbeRa?.creditScoreAnalysis?.paymentHistory?.negativeRemarkAccountsList
            ?: emptyList<NegativeRemarkAccount>()).isNotEmpty())
    }

    override fun canShowDorviRelModuleHigher(): Boolean {
        // Needs a score from 500 to 650 inclusive and a payment history grade other than A and B;
        // no profile or payment history gives false.
        dorbeRa?.run {
            creditScoreAnalysis.paymentHistory?.run {
                val score = creditScore
                return (score in 500..650) && grade != "A" && grade != "B"
            }
        }
        return false
    }

    override fun canShowSimulatorOverSixMonthsTime(): Boolean {
        // Needs a positive 6-month average score change and a score-over-time card.
        val scoreDifference =
            scoreOverTimeData?.getScoreChange(6, "Average") ?: 0
        return scoreDifference > 0 && scoreOverTimeCreditCard != null
    }

    override fun canShowNewCardScoreIncrease(): Boolean {
        // Missing new-card simulation data counts as no increase, which hides the module.
        return (newCardSimulationResponse?.creditScoreChange ?: 0) > 0
    }

    override fun canShowOnboardingModule(): Boolean {
        // Users created less than 8 days ago with a score under 700: 7 days passes, 8 does not. A
        // missing created date counts as 0 days.
        val user = currentUser ?: return false
        val profile = dorbeRa ?: return false
        val daysSinceCreated = user.createdDate?.let { DateUtil.getDaysSince(it) } ?: 0L
        return daysSinceCreated < 8L && profile.creditScore < 700
    }

    override fun canShowPLJaldelinBanner(): Boolean {
        // With no form data the banner always shows. With form data, a missing jaldelin response
        // hides it.
        if (plJaldelinFormData != null) {
            // Only show the banner while the jaldelin has not been requested yet
            if (plJaldelinResponse?.isNotRequested != true) {
                return false
            }
        }
        return true
    }

    override fun canShowPaymentHistorySimulation(): Boolean {
        // Needs a simulation response that has a simulation, at least one removable negative mark,
        // and canShowDorviRelOffer.
        return (paymentHistorySimulationResponse != null
                && dorbeRa?.run {
            (creditScoreAnalysis?.paymentHistory?.removableNegativeMarks ?: 0) > 0
                    && paymentHistorySimulationResponse!!.hasPaymentHistorySimulation()
                    && canShowDorviRelOffer()
        } ?: false)
    }

    override fun canShowSelfLenderOverTime(): Boolean {
        // Needs self lender over-time data, a self lender loan and a score from 300 to 549.
        return (selfLenderOverTimeData != null
                && dorbeRa?.run {
            (creditScore in 300 until 550
                    && selfLenderLoan != null)
        } ?: false)
    }

    override fun canShowSimulatorOverTime(): Boolean {
        // Uses the same rule as the six-month check.
        return canShowSimulatorOverSixMonthsTime()
    }

    override fun canShowWhatsChangedBannerView(): Boolean {
        val user = currentUser
        // Premium users never see it; other users see it while the last full profile date is less
        // than 8 days old.
        return if (user?.premiumAccount == true) false else {
            dorbeRaTrends?.run {
                getLastDateFullProfile()?.let { lastDate ->
                    val days = DateUtil.getDaysSince(lastDate)
                    val maxDays = 8L
                    days < maxDays
                }
            } ?: false
        }
    }

    override fun canShowWhatsChangedCTA(): Boolean {
        // Shown while some trend has changed and the key built from the latest values differs from
        // the one stored in preferences.
        return dorbeRa != null
                && dorbeRaTrends != null
                && hasOneValueChange()
                && !CSPreferences.getWhatsChangedKey().equals(getCurrentWhatsChangedKey())
    }

    override fun canShowNegativeMarksNumbersPotencialandCurrent(): Boolean {
        // With 3 removable marks now and 1 remaining in the sixth simulated month the result is
        // true; any missing part gives false.
        var remarksResponse = false
        dorbeRa?.apply {
            creditScoreAnalysis?.run {
                paymentHistory?.run {
                    val removableMarks = removableNegativeMarks
                    paymentHistorySimulationResponse?.run {
                        sixthMonthSimulation?.run {
                            // More removable marks now than remain after six months of simulation
                            if (removableMarks > remainingNegativeMark) {
                                remarksResponse = true
                            }
                        }
                    }
                }
            }
        }

        return remarksResponse
    }

    override fun canShowAutoLoanTab(): Boolean {
        // Scores of 500 and up; no profile counts as 0.
        return (dorbeRa?.creditScore ?: 0) >= 500
    }

    override suspend fun cashLogin(callback: CallBack.BankingEnrollCallback?) {
        // The cash profile comes from the banking API. A profile goes on to cashLoginSuccess; a
        // failure reaches the callback with its error code.
        val response = AppComponent2.instance.getStackApiClient().execute(CashProfileRepositoryImpl()).await()
        // await suspends until the stack client's Single completes; a state that is neither a
        // value nor an error gets no answer.
        if (response is ValueWrapper<*>) {
            cashLoginSuccess(callback, response.value as CashProfileInfo)
        } else if (response is CashCardError<*>) {
            callback?.onResponse(null, ServerError(null, response.error.errorCode))
        }
    }

    override fun checkHasCreditReports() {
        // Starts the request and returns. A successful non-null response sets the flag to true; a
        // failure leaves it as it was.
        getPurchasedCreditReports { response, error ->
            if (error == null && response != null) {
                hasPurchasedCreditReports = true
            }
        }
    }

    fun checkUserSessionActive() {
        // Stored credentials without a loaded user count as a lost session, so this logs out and
        // emits the timeout event.
        if (isLoggedIn() == true && currentUser == null) {
            logOut()
            sendTimeoutEP()
        }
    }
    override fun creditAlertViewed(alertId: Long, callback: CallBack.AlertViewedCallback) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        val request = ViewedAlertRequest()
        request.viewed = true

        // Marks a credit alert viewed. Success passes the body, as AlertViewedResponse, together
        // with its null error.
        defaultCall(
            call = { api.creditAlertViewed("v2", sessionId, sessionIdentifier, alertId, request) },
            onSuccess = { o: Any?, e: ServerError? -> callback.onResponse(o as AlertViewedResponse?, e) },
            onError = { o: Any?, e: ServerError? -> callback.onResponse(null, e) })
    }

    override fun <T> defaultCall(
        call: suspend () -> Response<T>,
        onSuccess: (data: Any?, error: ServerError?) -> Unit,
        onError: (data: Any?, error: ServerError?) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            // Only the call itself is caught: a callback that throws already had its outcome, and
            // a cancelled call is no server error.
            val response = try {
                call()
            } catch (throwable: Throwable) {
                if (throwable is kotlin.coroutines.cancellation.CancellationException) throw throwable
                val error = createServerError(throwable)
                withContext(Dispatchers.Main) { onError(null, error) }
                return@launch
            }
            // A successful response passes its body, which may be null, to onSuccess on Main. An
            // error response goes through handleResponseError first, so a 401 logs out before
            // onError runs.
            if (response.isSuccessful) {
                withContext(Dispatchers.Main) { onSuccess(response.body(), null) }
            } else {
                val error = handleResponseError(response)
                withContext(Dispatchers.Main) { onError(null, error) }
            }
        }
    }

    override suspend fun emptyCall(function: suspend () -> Response<Void>): EmptyResult {
        // Unlike safeCall, it catches every throwable, cancellation included, and treats a
        // successful response without a body as success.
        return try {
            val response = function()
            when {
                response.isSuccessful -> EmptyResult.Success(true)
                else -> {
                    val error = handleResponseError(response)
                    EmptyResult.Error(error)
                }
            }

        } catch (throwable: Throwable) {
            EmptyResult.Error(createServerError(throwable))
        }
    }

    override fun enrollLater(callback: CallBack.EmptyCallback) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        // Calls enroll later directly, reloads the user and then answers on Main; the enroll
        // response itself is not checked.
        coroutineScope.launch(Dispatchers.IO) {
            api.enrollLater("v2", sessionId, sessionIdentifier)
            getUser(sessionId, sessionIdentifier)
            withContext(Dispatchers.Main) {
                callback.onResponse()
            }
        }
    }

    override suspend fun fetchNotificationToggleOptions(): Result<NotificationSettingItem> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        // Loads the notification toggles for the stored session.
        return safeCall {
            api.getNotificationToggleOptions(apiVersion, sessionId, sessionIdentifier)
        }
    }

    fun forceTimeout() {
        // Logs out, broadcasts SESSION_INVALIDATED and emits the timeout event, the same steps a
        // 401 takes in handleResponseError.
        logOut()
        val instance = LocalBroadcastManager.getInstance(context)
        instance.sendBroadcast(Intent("SESSION_INVALIDATED"))
        sendTimeoutEP()
    }

    override fun forgotPasswordSendEmail(email: String, callback: CallBack.ErrorCallback) {
        // The reset e-mail needs a session, so this logs in anonymously and sends the reset
        // request with that session; a failed login answers with its error on Main.
        coroutineScope.launch(Dispatchers.IO) {
            val anonymousLoginResponse = anonymousLogin()
            when (anonymousLoginResponse) {
                is Result.Success -> {
                    val request = ResetPasswordRequest()
                    request.email = email
                    request.blackbox = getBlackBox()

                    val sessionId = anonymousLoginResponse.data.sessionId
                    val sessionIdentifier = anonymousLoginResponse.data.sessionIdentifier

                    callForgotPasswordResetAPI(sessionId, sessionIdentifier, request, callback)
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onResponse(anonymousLoginResponse.serverError)
                    }
                }
            }
        }
    }

    /**
     * Builds the eligible overview actions in a fixed priority order (6, 5, 8, 7, 4, 0, 2, 3),
     * each behind its remote flag, and returns the one at a 1-based position. Eligible [5, 0, 3]
     * gives 0 for position 2 and -1 for position 4. No profile gives -1.
     */
    override fun getAOOPAction(position: Int): Int {
        val profile = dorbeRa ?: return -1
        val aoopList: MutableList<Int> = ArrayList()

        if (RemoteConfigManager.getBooleanValue("show_aoop_selflender") && canShowSelfLenderOverTime()) {
            aoopList.add(6)
        }

        if (RemoteConfigManager.getBooleanValue("show_aoop_newcardscoreincrease") && canShowNewCardScoreIncrease()) {
            aoopList.add(5)
        }

        if (RemoteConfigManager.getBooleanValue("show_aoop_scoresimulation") && canShowSimulatorOverTime()) {
            aoopList.add(8)
        }

        val negativeMarks = profile.creditScoreAnalysis.paymentHistory

        // Payment history needs more than one removable mark here, while
        // canShowPaymentHistorySimulation accepts one.
        if (RemoteConfigManager.getBooleanValue("show_aoop_paymenthistory")
            && paymentHistorySimulationResponse != null
            && negativeMarks.removableNegativeMarks > 1
            && paymentHistorySimulationResponse!!.hasPaymentHistorySimulation()
            && lexingtonLaw != null
            && canShowNegativeMarksNumbersPotencialandCurrent()
            && canShowDorviRelOffer()
        ) {
            aoopList.add(7)
        }

        if (RemoteConfigManager.getBooleanValue("show_aoop_lexington")) {
            if (negativeMarks.grade != "A" && negativeMarks.grade != "B" && lexingtonLaw != null && canShowDorviRelOffer()) {
                aoopList.add(4)
            }
        }

        if (RemoteConfigManager.getBooleanValue("show_aoop_creditusage")
            && profile.creditScoreAnalysis.creditUsage.grade != "A"
        ) {
            aoopList.add(0)
        }

        // Fewer than six long-term accounts.
        if (RemoteConfigManager.getBooleanValue("show_aoop_creditfoundation")
            && profile.creditScoreAnalysis.accountMix.longTermAccountsCount < 6
        ) {
            aoopList.add(2)
        }

        if (RemoteConfigManager.getBooleanValue("show_aoop_creditlimit")) {
            aoopList.add(3)
        }

        return if (aoopList.size >= position) aoopList[position - 1] else -1
    }

    override fun getAOOPActions(): List<Int> {
        // Only action 22, and only once a profile is loaded.
        val aoopList = ArrayList<Int>()
        if (dorbeRa != null) {
            aoopList.add(22)
        }
        return aoopList
    }

    // The aoop module ids the overview has shown, in display order.
    private val shownAoopList: MutableList<Int> = ArrayList()

    /**
     * Appends in display order and keeps duplicates; clearAoopList empties the list.
     */
    fun addAoopListItem(id: Int) {
        shownAoopList.add(id)
    }

    fun clearAoopList() {
        shownAoopList.clear()
    }

    override suspend fun getAccessToken(): Result<Any> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        return safeCall {
            api.getAccessToken(apiVersion, sessionId, sessionIdentifier)
        }
    }

    override fun getAction1PotentialScoreIncrease(): Int {
        // Score increase of the action chosen by getSesamePotentialAction1: 5 the new card
        // simulation, 6 the self lender 8-month average change (0 without data), 7 the payment
        // history simulation; anything else gives 0.
        return when (getSesamePotentialAction1()) {
            5 -> {
                getNewCardSimulationModel().scoreIncrease
            }

            6 -> {
                getSelfLenderOverTimeData()?.getScoreChange(
                    8,
                    "Average"
                ) ?: 0
            }

            7 -> {
                getPaymentHistorySimulationScoreIncrease()
            }

            else -> {
                0
            }
        }
    }

    override fun getAction2Position(aoopModuleList: List<Int>): Int {
        // 0 for an empty list, else 1.
        return if (aoopModuleList.isEmpty()) 0 else 1
    }

    override suspend fun getAgreementsById(id: Int): Result<ProfileSignedAgreementsResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        return safeCall { api.getAgreementsById(apiVersion, sessionId, sessionIdentifier, id) }
    }

    override suspend fun getAgreementsList(): Result<AgreementResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        return safeCall {
            // the agreements depend on the state of the user's primary address
            val state = getCurrentUser()?.primaryAddress?.state
            api.getCROAagreements(apiVersion, state, sessionId, sessionIdentifier)
        }
    }

    override fun getAllAlveNexRefinance(
        page: Int,
        currentLoans: List<DebtAnalysisAccount>,
        sortOption: SortOption?,
        callback: CallBack.AutoLoanCallback
    ) {
        // A missing ssn is sent as an empty string rather than null. With no loans nothing is
        // requested and no callback fires.
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2 ?: ""
        // The overload receives one result slot per loan and a countdown starting at the number of
        // loans.
        getAllAlveNexRefinance(currentLoans, sessionId, sessionIdentifier, page, sortOption,
            arrayOfNulls(currentLoans.size), kotlin.jvm.internal.Ref.IntRef().apply { element = currentLoans.size }, callback)
    }

    /**
     * sortOrder contributes its apiValue; null filters are sent as null.
     */
    override suspend fun getAllMortgages(
        loanType: String?,
        sortOrder: MortgageSortOrder?,
        loanAmount: Int?,
        page: Int?,
        itemsPerPage: Int?
    ): Result<GetMortgagesResponse> = safeCall { api.getAllMortgages(
        version = "v2",
        sessionId = credentialsDataStore.ssn,
        sessionIdentifier = credentialsDataStore.email2,
        loanType = loanType,
        loanAmount = loanAmount,
        sort = sortOrder?.apiValue,
        page = page,
        itemsPerPage = itemsPerPage
    ) }

    override suspend fun getAllNotifications(): kotlin.Result<NotificationResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        // toKtResult converts the Result into a kotlin.Result.
        return safeCall { api.getAllNotifications(apiVersion, sessionId, sessionIdentifier) }.toKtResult()
    }

    override suspend fun getAllTimeSensitiveNotifications(): kotlin.Result<NotificationResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        return safeCall { api.getTimeSensitiveNotifications(apiVersion, sessionId, sessionIdentifier) }.toKtResult()
    }

    /**
     * Same text as VERSION.
     */
    override val apiVersion: String
        get() = "v2"

    override fun getAoopOffersList(): List<OffersModule> {
        // Never null: an unset list reads as empty.
        return aoopOffersList ?: emptyList()
    }

    override fun getApi(): CalraVexClient {
        return api
    }

    override fun getApiKey(): String {
        return apiKey
    }
    override fun getAlveNexPurchase(page: Int, itemsPerPage: Int, loanAmount: Int, sortOption: SortOption?, callback: CallBack.AutoLoanCallback) {
        val sessionId: String? = credentialsDataStore.ssn
        val identifier: String? = credentialsDataStore.email2
        val loanStatus: String = "PURCHASE_NEW"
        val state = getCurrentUser()?.primaryAddress?.state
        val income = getCurrentUser()?.annualIncome
        val creditScore = dorbeRa?.creditScore
        // Purchase offers for new cars, sorted by the chosen option: lowest APR or an unknown
        // option use interestRate, the others monthlyPayment or loanTerm. Score and state come
        // from the cached profile and user.
        val sort = when (sortOption) {
            is SortOption.LowestApr -> "interestRate"
            is SortOption.LowestMonthlyPayment -> "monthlyPayment"
            is SortOption.LowestTerm -> "loanTerm"
            else -> "interestRate"
        }
        defaultCall(
            call = {api.getAlveNex("v2", sessionId, identifier, page, itemsPerPage, loanStatus, loanAmount, state, creditScore,
                income?.toInt(), null, null, sort)},
            onSuccess = { response, error -> getAlveNexPurchaseSuccess(callback, response, error) },
            onError = { response, error -> getAlveNexPurchaseFailure(callback, response, error) }
        )

    }

    /**
     * Refinance offers for one loan, sending its monthly payment and rate. The default sort here
     * is monthlyPayment, not interestRate.
     */
    override fun getAlveNexRefinanceForLoan(sessionId: String, identifier:String?, page: Int, itemsPerPage: Int, loanAmount: Int, monthlyPayment: Int, rate: Double?, sortOption: SortOption?,
                                               callback: CallBack.AutoLoanCallback) {
        val loanStatus: String = "REFINANCE"
        val state = getCurrentUser()?.primaryAddress?.state
        val income = getCurrentUser()?.annualIncome
        val creditScore = dorbeRa?.creditScore
        val sort = when (sortOption) {
            is SortOption.LowestApr -> "interestRate"
            is SortOption.LowestTerm -> "loanTerm"
            else -> "monthlyPayment"
        }
        defaultCall(
            call = {api.getAlveNex("v2", sessionId, identifier, page, itemsPerPage, loanStatus, loanAmount, state, creditScore,
                income?.toInt(), monthlyPayment, rate, sort)},
            onSuccess = { response, error -> getAlveNexRefinanceSuccess(callback, response, error) },
            onError = { response, error -> getAlveNexRefinanceFailure(callback, response, error) }
        )
    }

    override fun getAutoPurchaseOnOverview(loanAmount: Int, callback: CallBack.AutoLoanPurchaseCallback?) {
        // Unconfined starts the work on the caller's thread and runs it there until the first
        // suspension.
        coroutineScope.launch(Dispatchers.Unconfined) {
            getAutoPurchaseOnOverviewCall(loanAmount, callback)
        }
    }

    override fun getBalanceTransferCards(): List<CreditCard> {
        return balanceTransferCards ?: arrayListOf()
    }

    /**
     * Identifies the user with the trackers and reads the ranking, version and badge settings on
     * the caller's thread. It then starts the internal getBasicUserInfo on IO with the time taken
     * here, so the reported login time covers the whole load.
     */
    override fun getBasicUserInfo(
        shouldFetchCreditTrends: Boolean,
        afterDorbeRaOnly: CallBack.DorbeRaCallBack,
        dorbeRaCallBack: CallBack.DorbeRaAndTrendsCallBack,
        getRankingType: () -> String,
        useCache: Boolean
    ) {
        mixpanelTracker.identify()
        AppsflyerTracker.getInstance(Companion.context).identifyUser()
        val requestTime = Date().time
        val sessionId: String = credentialsDataStore.ssn ?: ""
        val identifier: String = credentialsDataStore.email2 ?: ""

        val rankingFeatureEnabled = AppComponent2.instance.getExperimentsManager().activateFeatureTest(Experiment.CREDIT_CARD_RANKING).isVariation
        val rankingConfig = AppComponent2.instance.getCreditCardRankingConfig()
        val badgeActivationExperiment = AppComponent2.instance.getGuaranteeBadgeExperiment()
        val rankingType = getRankingType()
        val rankingVersion = rankingConfig.getVersion()
        val badgeActivated = badgeActivationExperiment.activateGuaranteeBadge()

        coroutineScope.launch(Dispatchers.IO){
            getBasicUserInfo(useCache, sessionId, identifier, dorbeRaCallBack, rankingType, rankingVersion, badgeActivated, rankingFeatureEnabled, shouldFetchCreditTrends, requestTime, afterDorbeRaOnly)
        }
    }

    override fun getBestCards(): List<CreditCard>? {
        return bestCards
    }

    override fun getBlackBox(): String {
        // The fraud blackbox for the current context, sent with logins, resets, questions and OTP
        // checks.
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
        val sessionId: String? = credentialsDataStore.ssn
        val identifier: String? = credentialsDataStore.email2

        // Runs the configuration request on IO through HTTPRestClientGetClientConfiguration.
        coroutineScope.launch(Dispatchers.IO) {
            HTTPRestClientGetClientConfiguration(sessionId, identifier, this@HTTPRestClient, callback)()
        }
    }

    override fun getContext(): Context {
        return Companion.context
    }

    /**
     * The application's default scope, read on each access; work launched in it is not tied to a
     * screen.
     */
    override val coroutineScope: CoroutineScope
        get() = CalraVexApplication.getInstance().appDefaultScope

    override fun getCourtRecordAlerts(): ArrayList<IDAlert>? {
        return courtRecordAlerts
    }

    /**
     * Fetched from the application on every access.
     */
    override val credentialsDataStore: UserPreferences
        get() = CalraVexApplication.requireCredentialsStore()

    override fun getCreditCardDetails(creditCardID: String, includeGuaranteeBadgeData: Boolean, callback: CallBack.CreditCardDetailsCallBack) {
        val sessionId: String? = credentialsDataStore.ssn
        val identifier: String? = credentialsDataStore.email2

        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall { fetchCreditCardDetails(sessionId, identifier, creditCardID, includeGuaranteeBadgeData) }
            when (result) {
                is Result.Success<CreditCard> -> {
                    // A card removed by the configuration blacklist reaches the success callback
                    // as null.
                    val creditCard = AppComponent2.instance.getClientConfigurationManager().filterCreditCard(result.data)
                    withContext(Dispatchers.Main){
                        HTTPRestClientCreditCardDetailsSuccess(callback, creditCard)()
                    }
                }

                is Result.Error -> {
                    withContext(Dispatchers.Main){
                        HTTPRestClientCreditCardDetailsError(callback, result)()
                    }
                }
            }
        }

    }

    /**
     * Loads a container by name and returns the offers of the module whose name equals module
     * exactly; a missing module also gives a success holding null.
     */
    override suspend fun getCreditCardProducts(module: String, container: String): kotlin.Result<List<CreditCard>?> {
        val ssn = credentialsDataStore.ssn ?: ""
        val email = credentialsDataStore.email2
        val productRankingUseCase = AppComponent2.instance.getCreditCardRankingConfig()
        val vriUseCase = AppComponent2.instance.getVriUseCase()
        val guaranteeBadgeUseCase = AppComponent2.instance.getGuaranteeBadgeExperiment()
        val result = safeCall {
            api.getOffersAPIByContainer(
                "v2",
                container,
                clientType,
                ssn,
                email,
                "aoop",
                vriUseCase.getVriVersion(),
                cciVersion = productRankingUseCase.getVersion(),
                guaranteeBadge = guaranteeBadgeUseCase.activateGuaranteeBadge(),
            )
        }.toKtResult()
        // A failed request yields a successful result holding null.
        return kotlin.Result.success(
            result.getOrNull()?.modules?.find { it.module == module }?.getCreditCardOffers()
        )
    }

    /**
     * Cards by type and filters. A missing card list becomes an empty success; a failure stays a
     * failure.
     */
    override suspend fun getCreditCardProducts(
        type: CreditCardProductType?,
        cashRewards: List<CreditCardProductCashRewards>?,
        category: CreditCardProductCategory?,
        noAnnualFee: Boolean?,
        displayArea: CreditCardProductsDisplayArea,
        sort: String,
        zeroBalanceTransferApr: Boolean?,
        zeroIntroPurchaseApr: Boolean?,
        cciVersion: String?,
        guaranteeBadge: Boolean,
    ): kotlin.Result<List<CreditCard>> {
        val ssn = credentialsDataStore.ssn
        val email = credentialsDataStore.email2
        // Both stay null while dorbeRa is null, and are then sent to the API as null.
        val creditScore = dorbeRa?.creditScore
        val totalMonthlyPayment = dorbeRa?.debtAnalysis?.totalMonthlyPayment
        val result = safeCall {
            api
                .getAllCreditCardsByType(
                    version = "v2",
                    sessionId = ssn,
                    sessionIdentifier = email,
                    type = type?.apiValue,
                    category = category?.apiValue,
                    creditScore = creditScore,
                    monthlySpending = totalMonthlyPayment,
                    cardRewards = cashRewards?.map { it.apiValue },
                    zeroBalanceTransferApr = zeroBalanceTransferApr,
                    zeroIntroPurchaseApr = zeroIntroPurchaseApr,
                    annualFeeNone = noAnnualFee,
                    clientType = clientType,
                    displayArea = displayArea.apiValue,
                    sort = sort,
                    cciVersion = cciVersion,
                    guaranteeBadge = guaranteeBadge,
                )
            }
            .toKtResult()

        return result.fold(
            onSuccess = {
                kotlin.Result.success((it.creditCards ?: emptyList()))
            },
            onFailure = {
                kotlin.Result.failure(it)
            }
        )
    }

    override fun getCreditCardReviews(
        creditCard: CreditCard,
        page: Int,
        pageSize: Int,
        starFilters: List<RatingStarFilter>?,
        sortOrder: SortByFilter?,
        onSuccess: (OfferReviewsResponse) -> Unit,
        onError: (ServerError) -> Unit,
    ) {
        // Reviews of one card; onError gets the ServerError on Main.
        defaultCall(
            call = {
                api.getCreditCardReviews(
                    version = "v2",
                    sessionId = credentialsDataStore.ssn,
                    sessionIdentifier = credentialsDataStore.email2,
                    creditCardId = creditCard.creditCardId,
                    page = page,
                    itemsPerPage = pageSize,
                    rating = starFilters?.toApiString(),
                    sort = sortOrder?.apiSort,
                )
            },
            onSuccess = { response, _ ->
                onSuccess(response as OfferReviewsResponse)
            },
            onError = { _, error ->
                error?.let { onError(it) }
            }
        )
    }


    /**
     * Fetches the profile with details. Success stores it with its trends and broadcasts
     * DORBERA_REFRESHED: asynchronously when trackStatus is true, synchronously on this thread
     * when it is false.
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
            sessionId = sessionId,
            sessionIdentifier = sessionIdentifier,
            details = "true",
            cached = cached,
            updateTrigger = updateTrigger
        )
    }.also {
        when (it) {
            is Result.Success<DorbeRa> -> {
                dorbeRa = it.data
                dorbeRaTrends = it.data.trends
                if (trackStatus) {
                    LocalBroadcastManager.getInstance(Companion.context)
                        .sendBroadcast(Intent("DORBERA_REFRESHED"))
                } else {
                    LocalBroadcastManager.getInstance(Companion.context)
                        .sendBroadcastSync(Intent("DORBERA_REFRESHED"))
                }
            }
            is Result.Error -> {}
        }
    }

    override suspend fun getCreditCards(): Result<List<CreditCardsItem>> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        // Loads the user's credit cards for the stored session.
        return safeCall {
            api.getCreditCards(
                version = apiVersion,
                sessionId = sessionId,
                sessionIdentifier = sessionIdentifier
            )
        }
    }


    override fun getCreditCardsByType(type: String?, category: String?, filters: MarketplaceFilters?, displayArea: String?, sort: String?, cciVersion: String?, guaranteeBadge: Boolean, callback: CallBack.CreditCardsCallBack) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        coroutineScope.launch (Dispatchers.IO){
            val creditScore = dorbeRa?.creditScore
            val totalMonthlyPayment = dorbeRa?.debtAnalysis?.totalMonthlyPayment
            // With filters, the entry named "Highest Approval Odds" has its query value split on
            // "|" and sent first, followed by the other odds filters. A sort value of "a|b" plus
            // one other filter "c" sends ["a", "b", "c"].
            val result = when (filters) {
                null -> safeCall {
                    HTTPRestClientCreditCardsByTypeRequest(this@HTTPRestClient, sessionId, sessionIdentifier, type, category, creditScore, totalMonthlyPayment, displayArea, sort, cciVersion, guaranteeBadge)()
                }
                else -> {
                    val sortFilter = filters.approvalOdds.firstOrNull { it.name == "Highest Approval Odds" }
                    val sortBy = sortFilter?.queryValue?.split("|") ?: listOf()
                    val oddsFilters = filters.approvalOdds.toMutableList()
                    oddsFilters.removeIf { it.name == "Highest Approval Odds"  }
                    val oddsFilters2 = oddsFilters.map { it.queryValue }.ifEmpty { listOf() }
                    val filtersToSend = sortBy+oddsFilters2

                    safeCall {
                        HTTPRestClientFilteredCreditCardsByTypeRequest(this@HTTPRestClient,
                            sessionId,
                            sessionIdentifier,
                            type, category, filters, creditScore, totalMonthlyPayment, filtersToSend, displayArea, sort, cciVersion, guaranteeBadge)()
                    }
                }
            }
            when (result) {
                is Result.Success<CreditCardResponse> -> {
                    val creditCards = result.data.creditCards
                    creditCards?.let {
                        val filteredCards = AppComponent2.instance.getClientConfigurationManager().filterCreditCards(it)
                        // sortBy and categoryType are set on the cards of the unfiltered list; the
                        // filtered list holds the same objects, so its cards carry the values too.
                        result.data.sortBy?.let { sortBy -> creditCards.forEach { it.sortBy = sortBy } }
                        filters?.categoryType?.let { marketplaceType -> creditCards.forEach { it.categoryType = marketplaceType } }
                        result.data.creditCards = filteredCards
                    }
                    withContext(Dispatchers.Main) {
                        HTTPRestClientCreditCardsByTypeSuccess(callback, result)()
                    }
                }
                is Result.Error -> withContext(Dispatchers.Main) {
                    callback.onResponse(null, result.serverError)
                }
            }

        }
    }

    override fun getCreditFoundationCards(): List<CreditCard> {
        // sublistZeroMaxN(5) of the credit limit cards.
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
        // Loads one alert's detail; the body is cast to CreditMonitoringAlert? for the callback.
        defaultCall(
            call = { api.getCreditAlertDetail("v2", sessionId, sessionIdentifier, alertID) },
            onSuccess = { creditAlertDetail, _ -> callback.onResponse(creditAlertDetail as CreditMonitoringAlert?, null) },
            onError = {code, error -> callback.onResponse(null, error)}
        )
    }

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
        // minimum, or 1, is the lowest start. The start is the size of homePageAllCards, or a
        // fifth of the de-duped cards when that list is null: 4 home cards with minimum 5 start at
        // 5.
        deDupedAOOPCards?.let { allOverLimitCards ->
                val start = minimum ?: 1
                val aboveFifteenPercent =
                    (homePageAllCards?.size ?: (allOverLimitCards.size / 5)).coerceAtLeast(start)
                val cards =
                    sublistZeroMaxNCardsFromPosition(
                        allOverLimitCards,
                        aboveFifteenPercent,
                        max
                    )
                if (cards != null) {
                    return cards
                }
            }
        return emptyList()
    }

    override fun getDirectDepositUrl(): Single<CashCardState<*, ErrorDetails>> {
        // Fetches the direct deposit URL as a cash Single.
        return convertToCashResponseSingle {
            api.getDirectDepositURL("v2", credentialsDataStore.ssn, credentialsDataStore.email2)
        }
    }

    /**
     * Returns the first home page card whose predicted limit is above 15% of the current limit. A
     * limit of 5000 gives 750, so a card at 751 qualifies and one at 750 does not. No profile or
     * list gives null.
     */
    override fun getFirstCardOver15PercentCreditLimitCard(): CreditCard?  {
        if (homePageAllCards == null) {
            return null
        }
        dorbeRa?.let { dorbeRa ->
            val creditLimit =
                dorbeRa.creditScoreAnalysis.creditUsage?.limit ?: 0
            homePageAllCards!!.forEach { card ->
                val predictedCreditLimit = card.predictedCreditLimit
                val fifteenPercent = creditLimit * 15 / 100
                if (predictedCreditLimit > fifteenPercent) {
                    return card
                }
            }
        }
        return null
    }

    override fun getCurrentWhatsChangedKey(): String {
        // Joins the last credit score, usage percentage, available credit, negative marks,
        // inquiries and credit age with underscores; empty when the profile or trends are missing.
        // canShowWhatsChangedCTA compares it with the stored key.
        var key = ""
        dorbeRaTrends?.let { dorbeRaTrends ->
            dorbeRa?.let { dorbeRa ->
                key += ("${dorbeRaTrends.getLastCreditScoreFullProfile()}_${dorbeRa.creditUsagePercentage}_${dorbeRaTrends.getAvailableCreditLastValue()}" +
                        "_${dorbeRaTrends.getNegativeMarkLastValue()}_${Trend.getLastValue(dorbeRaTrends.numEnquiries)}" +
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
        // Full pages of ten: 25 cached alerts give 2, and no cache gives 0.
        creditMonitoringAlerts?.let { alerts ->
            return getPageCount(alerts.size)
        }
        return 0
    }
    override fun getCurrentUser(): User? {
        return currentUser
    }

    override fun getCurrentPageIDAlerts(): Int {
        if (idAlerts == null) {
            return 0
        }
        // Counts the filtered alerts from getIdAlerts, so filtered-out alerts do not add to the
        // pages.
        val alertsList = getIdAlerts()
        return getPageCount(alertsList.size)
    }

    private fun getPageCount(size: Int): Int {
        val PAGE_SIZE = 10
        return size / PAGE_SIZE
    }

    /*
    *
    * Returns a copy of the card with the highest predicted credit limit
    * */
    override fun getHighestCreditLimitCLCard() : CreditCard? {
        // Copies the card with the largest predicted limit; with equal limits the first one is
        // kept, because the test is strict.
        if (homePageAllCards.isNullOrEmpty()) {
            return null
        }
        var highestCard: CreditCard? = null
        var highestLimit = -1
        for (creditCard: CreditCard in homePageAllCards!!) {
            val score = creditCard.predictedCreditLimit
            if (score > highestLimit) {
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
        return debtReliefList
    }

    override fun getDebtReliefByName(name: String): DebtRelief? {
        // Case-sensitive exact match on name.
        if (debtReliefList.isNotEmpty()) {
            for (debt in debtReliefList) {
                if (debt.name.equals(name)) {
                    return debt
                }
            }
        }
        return null
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceID():String {
        // The device's ANDROID_ID, sent with the 2FA and OTP requests.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return androidId
    }

    override fun getEnvironmentURL(): String {
        // The base URL chosen in init.
        return retrofit.baseUrl().toString()
    }

    override suspend fun getDebtReliefAPIHomePage(sessionID: String, sessionIdentifer: String?) {
        // A failure keeps the earlier list.
        val result = safeCall {
                    api.getDebtRelief("v2", sessionID,sessionIdentifer)
                }

        if (result is Result.Success) {
            debtReliefList = result.data
        }
    }

    override fun getDebtReliefUnsecuredDebt(): Double? {
        // Other-loan debt plus credit card debt, as a Double; null without a profile.
        dorbeRa?.let {
            val totalUnsecuredDebt =
                (it.debtAnalysis.otherLoanDebt.totalDebt + it.debtAnalysis.creditCardDebt.totalDebt).toDouble()
            return totalUnsecuredDebt
        }
        return null
    }

    override fun getDorbeRaUpdateTrigger(updateTrigger: String, callback: CallBack.ErrorCallback) {
        val sessionID = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        // Requests a fresh profile with the trigger and reloads the user. The callback runs in the
        // launched coroutine and receives only the profile error.
        coroutineScope.launch {
            val dorbeRaResult = getDorbeRaSuspend(false, sessionID, sessionIdentifier, updateTrigger)
            getUser(sessionID, sessionIdentifier)

            callback.onResponse(if (dorbeRaResult is Result.Error) dorbeRaResult.serverError else null)
        }
    }

    override fun getCreditUsageCards(): List<CreditCard>? {
        return creditUsageCards
    }
    override fun getCsUser(): Single<CashCardState<*, ErrorDetails>> {
        val sessionID = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        // Single.create runs its block for each subscription, so each subscriber starts a new
        // request on IO.
        return Single.create { emitter ->
            coroutineScope.launch(Dispatchers.IO) {
                HTTPRestClientGetCsUser(this@HTTPRestClient, sessionID, sessionIdentifier, emitter).invokeSuspend()
            }
        }
    }

    override fun getCreditReportByID(id: Int, callback: CallBack.GetCreditReportCallback){
        val sessionId = credentialsDataStore.ssn
        val sessionsIdentifier: String? = credentialsDataStore.email2
        // Delivers the report or the error through the credit report adapters.
        defaultCall(
                { api.getCreditReportByID("v2", sessionId, sessionsIdentifier, id) },
                { report, error -> onCreditReportResult(callback, report, error) },
                { report, error -> onCreditReportError(callback, report, error) }
        )
    }

    override fun getDispatcherProvider():DispatchersProvider {
        // A new default provider on each call.
        return DefaultDispatchersProvider()
    }

    /**
     * get a list of fraud alerts for the current user.
     *
     * @param callback callback once its done
     * @param page page number you want to retrieve
     */
        override fun getIDAlerts(page: Int, callback: CallBack.AlertsCallback?) {
            val sessionId = credentialsDataStore.ssn ?: ""
            val sessionIdentifier = credentialsDataStore.email2
            // Loads one page of ID alerts on IO; page 1 replaces the cache.
            coroutineScope.launch(Dispatchers.IO) {
                getIDAlertsSuspend(page, callback, sessionId, sessionIdentifier)
            }
        }


    /**
     * filter and get a list of id alerts (fraud alerts)
     */
   override fun getIdAlerts(): ArrayList<IDAlert> {
        // Applies filterIDAlerts to a copy of the cache and returns a new list on every call.
        return idAlerts?.let { filterIDAlerts(ArrayList(it)) } ?: ArrayList<IDAlert>()
    }

    override suspend fun getInsuranceInputInfo(): Result<InsuranceInputForm> {
        val sessionId = credentialsDataStore.ssn
        // Sends only the session id.
        return safeCall {
             api.getInsuranceInputForm(apiVersion, sessionId)
        }
    }

    override fun getKYCVerification(callback: CallBack.KYCVerificationCallback) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        // Delivers the KYC response or the error through the KYC adapters.
        defaultCall(
            {
                api.getAddressVerificationBanking(
                    "v2",
                    sessionId,
                    sessionIdentifier
                )
            },
            { response, error ->
                onKYCVerificationResult(callback, response, error)
            },
            { response, error ->
                onKYCVerificationError(callback, response, error)
            },
        )
    }

    fun getLastCreditReport(): PurchasedCreditReport? {
        return lastCreditReport
    }

    /**
     * @return lastUpdatedDate Date - date the credit score was last refreshed, falling back to
     * the credit profile's refresh date when the trends have none.
     */

    override val lastRefreshedDate: Date?
        get() {
            val trends = dorbeRaTrends ?: return null
            var lastUpdatedDate = Trend.getLastUpdatedDate(trends.creditScoreRefreshAsTrend)
            if (lastUpdatedDate == null) {
                lastUpdatedDate = dorbeRa?.lastRefreshDate
            }
            return lastUpdatedDate
        }

    override suspend fun getLexingtonCreditRepair(sessionId: String, sessionIdentifier: String?) {
        // keep the Lexington Law entry from the credit repair list
        val response = safeCall {
            api.getCreditRepair(
                "v2",
                sessionId,
                sessionIdentifier
            )
        }
        // On success the entry is reset, then set to the last item whose id equals the constant
        // checked below; a failure keeps the old entry.
        if (response is Result.Success){
            lexingtonLaw = null
            for (i in response.data.indices) {
                if (response.data[i].id == CreditRepair.ID_LEXINGTON_LAW) {
                    lexingtonLaw = response.data[i]
                }
            }
        }
    }

    override fun getLexingtonLaw(): CreditRepair? {
        val copy = lexingtonLaw
        return copy?.copy()
    }

    fun getLoanAmountDefault(): Int {
        return loanAmountDefault
    }

    override fun getMortgageHomeEquity(callback: () -> Unit) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        // The callback runs on IO in both cases; a failure keeps the earlier home equity data.
        coroutineScope.launch(Dispatchers.IO) {
            when (val result = safeCall { api.getMortgageHomeEquity("v2", sessionId, sessionIdentifier) }) {
                is Result.Success -> {
                    setHomeEquityLoans(result.data)
                     callback.invoke()
                }

                is Result.Error -> {
                     callback.invoke()
                }
            }
        }
    }

    fun getMortgageList(): List<Mortgage>? {
        return mortgageList
    }

   override suspend fun getMortgages(
        loanType: String?,
        loanAmount: Int?,
        mortgageProductCode: String?,
        sort: MortgageSortOrder?,
        page: Int?,
        itemPerPage: Int?,
    ): Result<GetMortgagesResponse> = safeCall {
        // Credentials are read inside safeCall, when the request runs.
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        val sortValue = sort?.apiValue
        api.getMortgages("v2", sessionId, sessionIdentifier, loanType, loanAmount, mortgageProductCode, null, sortValue, page, itemPerPage)
    }

    override fun getNoAnnualFeeCards(): List<CreditCard> {
        return noAnnualFeeCards
    }

    /**
     * Projects the effect of a new card. The potential limit is the current limit plus the first
     * de-duped card's predicted limit, e.g. 5000 + 2000 = 7000. The grades come from that limit,
     * the new card's credit age, and last-12-month inquiries plus one.
     */
    override fun getNewCardSimulationModel(): NewCardSimulationModel {
        val newCardSimulationModel = NewCardSimulationModel()
        val creditUsageDetails = dorbeRa?.creditScoreAnalysis?.creditUsage

        if (!deDupedAOOPCards.isNullOrEmpty()) {
            newCardSimulationModel.creditCardList = getDeDupedCards(5, 5, 0)
            newCardSimulationModel.potentialLimit =
                (creditUsageDetails?.limit
                    ?: 0) + deDupedAOOPCards!![0].predictedCreditLimit!!
        } else {
            newCardSimulationModel.creditCardList = ArrayList()
            newCardSimulationModel.potentialLimit = creditUsageDetails?.limit ?: 0
        }

        newCardSimulationModel.scoreIncrease =
            newCardSimulationResponse?.creditScoreChange
                ?: 0
        newCardSimulationModel.scoreDecrease =
            cardDeclinedSimulationResponse?.creditScoreChange
                ?: 0
        newCardSimulationModel.potentialCreditUsageGrade =
            CreditUsageDetails.getGradeFromPercentage(
                creditUsageDetails?.getPotentialCreditUsagePercentage(newCardSimulationModel.potentialLimit)
                    ?: 0
            )
        newCardSimulationModel.potentialCreditAge =
            dorbeRa?.debtAnalysis?.newCardCreditAgeInMonths
                ?: 0
        newCardSimulationModel.potentialCreditAgeGrade =
            CreditAgeDetails.getGradeFromAgeMonths(newCardSimulationModel.potentialCreditAge)
        newCardSimulationModel.potentialCreditInquiries =
            (dorbeRa?.creditScoreAnalysis?.creditInquiries?.last12Months
                ?: 0) + 1 // Add 1 for new card
        newCardSimulationModel.potentialCreditInquiryGrade =
            CreditInquiriesDetails.getGradeFromInquiriesCount(newCardSimulationModel.potentialCreditInquiries)

        return newCardSimulationModel
    }

    fun getNewCardSimulationResponse(): CreditScoreSimulationResponse? {
        return newCardSimulationResponse
    }

    override fun getNotificationBanners(): List<NotificationBanner> {
        // Empty until a BANNERS module or clearValues sets the banners.
        return if (::notificationBanners.isInitialized) notificationBanners else emptyList()
    }

    override suspend fun getOffersAPICreditCards(
        sessionId: String,
        sessionIdentifier: String?,
        rankingType: String?,
        cciVersion: String?,
        guaranteeBadge: Boolean
    ) {
        // Loads the CREDIT_CARDS container and stores its card modules. On the hard pull flow,
        // five simulations are refreshed in a separate coroutine that this function does not wait
        // for, so they may finish after it returns. A failure only sets
        // creditCardsElegantFallback.
        val offersPersonalizationContainerResponse =
            safeCall {
                api.getCreditCardOffersContainer(
                    "v2",
                    "CREDIT_CARDS",
                    clientType,
                    sessionId,
                    sessionIdentifier,
                    "offers",
                    rankingType,
                    AppComponent2.instance.getCalraVexSDK().isOnHardPullFlow,
                    cciVersion,
                    guaranteeBadge
                )
            }
        if (offersPersonalizationContainerResponse is Result.Success<PersonalizationResponse>) {
            setCreditCardsOffersFromModules(offersPersonalizationContainerResponse.data.modules)
            checkModuleCapitalOnePreScreen(offersPersonalizationContainerResponse.data.modules)
            val enableHardPullFlow = AppComponent2.instance.getCalraVexSDK().isOnHardPullFlow

            if (enableHardPullFlow) {
                coroutineScope.launch(getDispatcherProvider().io()) {
                    listOf(
                    async {
                        updateScoreOverTimeData(
                            offersPersonalizationContainerResponse
                        )
                    },
                    async {
                        applySelfLenderOverTimeData(
                            offersPersonalizationContainerResponse
                        )
                    },
                    async {
                        applyPaymentHistorySimulation(
                            offersPersonalizationContainerResponse
                        )
                    },
                    async {
                        applyNewCardSimulation(
                            offersPersonalizationContainerResponse
                        )
                    },
                    async {
                        applyCardDeclinedSimulation(
                            offersPersonalizationContainerResponse
                        )
                    }
                    ).awaitAll()
                    // The async blocks above are awaited, so this check and assignment run after
                    // they have finished.
                    if (scoreOverTimeData != null) {
                        scoreOverTimeCreditCard = getFirstCardOver15PercentCreditLimitCard()
                    }
                }
            }

        } else if (offersPersonalizationContainerResponse is Result.Error) {
            creditCardsElegantFallback =
                offersPersonalizationContainerResponse.serverError.code == "NET_001"
        }
    }

    override suspend fun getOffersAPIHomePage(
        sessionId: String,
        sessionIdentifier: String?,
        rankingType: String?,
        cciVersion: String?,
        guaranteeBadge: Boolean
    ): Result<OffersResponse> {
        // Loads the HOME_PAGE container. Modules whose name contains CREDIT_LIMIT or CREDIT_USAGE,
        // ignoring case, get the response's sortBy and are copied into creditLimitCards or
        // creditUsageCards before filterAoopOffers runs on the module. The result is returned
        // either way.
        val offersResponse =
            safeCall {
                api.getOffersAPIByContainer(
                    "v2",
                    "HOME_PAGE",
                    clientType,
                    sessionId,
                    sessionIdentifier,
                    "aoop",
                    rankingType,
                    cciVersion = cciVersion,
                    guaranteeBadge = guaranteeBadge
                )
            }

        if (offersResponse is Result.Success) {
            checkCapitalOnePreScreen(offersResponse.data.modules)
            offersResponse.data.modules?.let { modules ->
                for (offersModule in modules) {
                    if (offersModule.offers != null) {
                        if (offersModule.module?.contains(
                                "CREDIT_LIMIT",
                                ignoreCase = true
                            ) == true
                        ) {
                            val cards = offersModule.getCreditCardOffers()
                            if (offersResponse.data.sortBy != null) {
                                for (card in cards) {
                                    card.sortBy = offersResponse.data.sortBy;
                                }
                            }
                            creditLimitCards = ArrayList(cards)
                            offersModule.filterAoopOffers(offersModule.offerDisplayCount)
                        } else if (offersModule.module?.contains(
                                "CREDIT_USAGE",
                                ignoreCase = true
                            ) == true
                        ) {
                            val cards = offersModule.getCreditCardOffers()
                            if (offersResponse.data.sortBy != null) {
                                for (card in cards) {
                                    card.sortBy = offersResponse.data.sortBy;
                                }
                            }
                            creditUsageCards = ArrayList(cards)
                            offersModule.filterAoopOffers(offersModule.offerDisplayCount)
                        }
                    } else {
                        // A module without offers is skipped and the scan goes on
                        continue
                    }
                }
            }
        }

        return offersResponse
    }
    override suspend fun getOffersAPISuggestedCards(sessionId: String, sessionIdentifier: String?, rankingType: String?, cciVersion: String?, guaranteeBadge: Boolean) {
        // The eighth argument is left at its default value
        when (val result = safeCall { api.getCreditCardOffersContainer("v2", "CREDIT_CARD_CATEGORIES", clientType, sessionId, sessionIdentifier, "offers", rankingType, cciVersion = cciVersion, guaranteeBadge = guaranteeBadge) }) {
            is Result.Success -> {
                // Stores the category modules' cards through moduleToSetter and runs the prescreen
                // check.
                setCreditCardsOffersFromModules(result.data.modules)
                checkModuleCapitalOnePreScreen(result.data.modules)
            }
            is Result.Error -> {
                creditCardsElegantFallback = result.serverError.code == "NET_001"
            }
        }
    }

    override suspend fun getOffersAPIHomePageAll(sessionId: String, sessionIdentifier: String?, rankingType: String?, cciVersion: String?, guaranteeBadge: Boolean) {
        // The eighth argument is left at its default value
        val result = safeCall { api.getOffersAPIByContainer("v2", "HOME_PAGE_ALL", clientType, sessionId, sessionIdentifier, "aoop", rankingType, cciVersion = cciVersion, guaranteeBadge = guaranteeBadge) }
        // Loads HOME_PAGE_ALL: card lists by module name, the notification banners and the
        // prescreen check; a failure changes nothing.
        if (result is Result.Success) {
            setCreditCardsFromModules(result.data.modules)
            setNotificationBannersFromModules(result.data.modules)
            checkCapitalOnePreScreen(result.data.modules)
        }
    }

    override suspend fun getPLJaldelinFormDataLogin(sessionId: String, sessionIdentifier: String) {
        // Success stores the form data and then loads the cached pre-approval response; failure
        // sets personaLoansElegantFallback.
        when (val result = safeCall { api.getPLPreApprovalFormData("v2", sessionId, sessionIdentifier) }) {
            is Result.Success -> {
                plJaldelinFormData = result.data
                getPreApprovalPLCachedResponse(sessionId, sessionIdentifier)
            }
            is Result.Error -> {
                personaLoansElegantFallback = result.serverError.code == "NET_001"
            }
        }
    }

    override fun getOffersPersonalLoans(): List<PersonalLoan>? {
        return offersPersonalLoan
    }

    override fun getPaydayAlerts(): ArrayList<IDAlert>? {
        return nonCreditAlerts
    }

    override fun getPaymentHistorySimulationScoreIncrease(): Int {
        // 0 without a sixth-month simulation.
        return paymentHistorySimulationResponse?.sixthMonthSimulation?.averageScoreChange ?: 0
    }

    override fun getPersonalLoanReviews(personalLoan: PersonalLoan, page: Int, pageSize: Int, starFilter: List<RatingStarFilter>?, sortOrder: SortByFilter?, onSuccess: (OfferReviewsResponse) -> Unit, onError: (ServerError) -> Unit) {
        // Reviews of the loan's provider; onError gets the ServerError.
        defaultCall(
            call = {
                api.getPersonalLoanReviews(
                    version = "v2",
                    sessionId = credentialsDataStore.ssn,
                    sessionIdentifier = credentialsDataStore.email2,
                    providerId = personalLoan.providerId,
                    page = page,
                    itemsPerPage = pageSize,
                    rating = starFilter?.toApiString(),
                    sort = sortOrder?.apiSort
                )
            },
            onSuccess = { data, _ -> onSuccess(data as OfferReviewsResponse) },
            onError = { _, serverError -> serverError?.let { onError(it) } }
        )
    }
    override fun getPersonalLoans(
        itemsPerPage: Int, loanAmount: Int, annualIncome: Int,
        callback: CallBack.PersonalLoanCallBack
    ) {
        // Reads the credentials in a Main coroutine, then loads in a second coroutine on IO.
        coroutineScope.launch(Dispatchers.Main){
            val ssn = credentialsDataStore.ssn
            val email = credentialsDataStore.email2
            coroutineScope.launch (Dispatchers.IO){
                loadPersonalLoans(itemsPerPage, annualIncome, loanAmount, ssn, email, callback)
            }
        }
    }

    override suspend fun getPersonalLoansByProviderId(
        itemsPerPage: Int, loanAmount: Int, annualIncome: Int,
        providerId: String,
        sessionId: String,
        sessionIdentifier: String?,
        ): Result<PersonalLoanResponse> {
        // Filters the returned loans through the blacklist; success and failure both return the
        // result.
        val result = safeCall {
            api.getPersonalLoanByProviderID(
                "v2", itemsPerPage, dorbeRa?.creditScore,
                annualIncome, loanAmount, getCurrentUser()?.primaryAddress?.state,
                providerId, sessionId, sessionIdentifier, clientType
            )
        }
        if (result is Result.Success) {
            if (result.data.items != null) {
                val items =
                    AppComponent2.instance.getClientConfigurationManager().filterPersonalLoans(result.data.items)
                result.data.items = items
            }
            return result
        }
        return result
    }

    override fun getPersonalLoansDefaultDesiredAmountBySegment(): Int =
        getPersonalLoansDefaultDesiredAmountBySegment(getCurrentUser())

    override fun getPreApprovalCCResponse(
        issuer: String, sessionId: String?, guaranteeBadge: Boolean, callback: CallBack.GetPreApprovalCCOffersCallback
    ) {
        val ssn      = credentialsDataStore.ssn
        val email    = credentialsDataStore.email2
        // Fetches pre-approved offers for the issuer on IO and sets the jaldelin partner on the
        // cards. For the one issuer code tested below, the other-issuer offers are filtered and
        // cut to two, and the same-issuer offers are filtered.
        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall { fetchPreApprovalCCResponse(ssn, email, issuer, guaranteeBadge) }
            if (result is Result.Success) {
                result.data.setPartnerToJaldelinCards()

                if (issuer == "CAPITAL_ONE") {
                    result.data.otherOffersOtherIssuer?.let {
                        result.data.otherOffersOtherIssuer =
                            AppComponent2.instance.getClientConfigurationManager().filterCreditCards(it)
                                .sublistZeroMaxN(2)
                    }
                    result.data.otherOffersSameIssuer?.let {
                        result.data.otherOffersSameIssuer =
                            AppComponent2.instance.getClientConfigurationManager().filterCreditCards(it)
                    }
                }

                withContext(Dispatchers.Main) {
                    notifyPreApprovalCCSuccess(callback, result)
                }
            } else {
                withContext(Dispatchers.Main) {
                    notifyPreApprovalCCError(callback, result as Result.Error)
                }
            }
        }
    }

    override suspend fun getPreApprovalPLCachedResponse(sessionId: String, sessionIdentifier: String) {
        val result = safeCall {
            api.getPreApprovalPLCachedResponse("v2", sessionId, sessionIdentifier, "UNIFIED_LOAN_AMOUNT_APR")
        }
        // On failure plJaldelinResponse keeps its previous value. Formatting runs before
        // assignment, so the property never holds unformatted offers.
        if (result is Result.Success) {
            result.data.formatAggregatorOffers()
            plJaldelinResponse = result.data
        }
    }
    override fun getQuestions(
        tuOtp: String?,
        tuSessionId: String?,
        callback: CallBack.QuestionsCallBack
    ) {
        // Stores the OTP in preferences and the session id as refreshToken before requesting
        // questions. Success reloads the user and answers with the questions and that user.
        CSPreferences.setQuestionsTuOtp(tuOtp)

        val dataStore = credentialsDataStore
        dataStore.refreshToken = tuSessionId
        val sessionId = dataStore.ssn ?: ""
        val sessionIdentifier = dataStore.email2

        coroutineScope.launch(Dispatchers.IO) {
            when (val result = safeCall { api.getQuestions("v2", sessionId, sessionIdentifier, tuSessionId, tuOtp, getBlackBox()) }) {
                is Result.Success -> {
                    // Refresh the user before handing the questions back.
                    getUser(sessionId, sessionIdentifier)
                    withContext(Dispatchers.Main) { callback.onResponse(result.data, getCurrentUser(), null) }
                }
                is Result.Error -> {
                    if (shouldTrackQuestionsError(result.serverError.code)) {
                        AnalyticsManager.trackSignupServerError(result.serverError.code)
                    }
                    withContext(Dispatchers.Main) { callback.onResponse(null, null, result.serverError) }
                }
            }
        }
    }




    override val previousRefreshedDate: Date?
        get() = Trend.getPreviousUpdatedDate(dorbeRaTrends?.creditScoreRefreshAsTrend)

    override fun getPreApprovalPLResponse(
        request: PLJaldelinRequestModel,
        callback: CallBack.PLJaldelinResponseCallback
    ) {
        val dataStore = credentialsDataStore
        val sessionId = dataStore.ssn
        val sessionIdentifier = dataStore.email2

        // Copies the user's residence type and address into request, changing the caller's object,
        // and sends it with the user's income and id. A null address part becomes empty text.
        val currentUser = getCurrentUser()
        val residenceType = currentUser?.jaldelinFormResidenceType ?: ""
        request.residenceType = residenceType

        getCurrentUser()?.primaryAddress?.let { primaryAddress ->
            request.street = primaryAddress.street ?: ""
            request.unit = primaryAddress.unit ?: ""
            request.city = primaryAddress.city ?: ""
            request.state = primaryAddress.state ?: ""
            request.zip = primaryAddress.zip ?: ""
        }

        // A blank form phone number falls back to the one on the user's profile.
        defaultCall(
            { api.getPreApprovalPLResponse("v2", sessionId, sessionIdentifier, PersonalLoanPreApprovalRequest(request.amount, request.incomeType, getCurrentUser()?.annualIncome?.toInt(), request.partner, request.purpose, request.residenceType, request.street, request.unit, request.city, request.state, request.zip, request.consentText, request.qsecc, if (request.contactPhoneNumber.isEmpty()) getCurrentUser()?.contactPhoneNumber else request.contactPhoneNumber, userId = getCurrentUser()?.userId)
            ) },
            { response, serverError -> callback.onResponse(response as PLJaldelinResponse, null) },
            { response, serverError -> callback.onResponse(null, serverError) }
        )
    }
    override fun getPreApprovedCards(): List<CreditCard>? {
        return preApprovedCards
    }

    override fun getPremiumDashboardInfo(callback: CallBack.EmptyCallback) {
        // Loads the premium dashboard alerts on IO for the stored session.
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        coroutineScope.launch(Dispatchers.IO) {
            getPremiumDashboardInfoSuspend(callback, sessionId, sessionIdentifier)
        }
    }

    override suspend fun getPremiumDashboardInfoSuspend(callback: CallBack.EmptyCallback, sessionId: String,
                                                        sessionIdentifier: String?) {
        // Starts the seven alert loads in a new coroutine and returns at once; when all of them
        // finish, the callback runs on Main.
        val coroutineScope = this.coroutineScope

        coroutineScope.launch(Dispatchers.IO) {

            listOf(
                async { loadInitialAlerts(sessionId, sessionIdentifier) },
                async { loadCyberAgentAlerts(sessionId, sessionIdentifier) },
                async { loadSsnTraceAlerts(sessionId, sessionIdentifier) },
                async { loadChangeAddressAlerts(sessionId, sessionIdentifier) },
                async { loadSexOffenderAlerts(sessionId, sessionIdentifier) },
                async { loadCourtRecordAlerts(sessionId, sessionIdentifier) },
                async { loadNonCreditAlerts(sessionId, sessionIdentifier) }
            ).awaitAll()

            withContext(Dispatchers.Main) { callback.onResponse() }
        }
    }

    override fun getPurchasedCreditReports(callback: CallBack.PurchasedCreditReportsCallback) {
        // Reads the credentials on Main, then requests through defaultCall.
        coroutineScope.launch(Dispatchers.Main) {
            val sessionId = credentialsDataStore.ssn
            val sessionIdentifier = credentialsDataStore.email2
            defaultCall(
                { api.getPurchasedCreditReports("v2", sessionId, sessionIdentifier) },
                { response, serverError -> callback.onResponse(response as PurchasedCreditReportsResponse, null) },
                { response, serverError -> callback.onResponse(null, serverError) }
            )
        }
    }

    fun getRecentTransactionList(): ArrayList<TransactionPrivateData>? = recentTransactionList

    override fun getRewardsCards(): List<CreditCard> {
        return rewardsCards ?: ArrayList()
    }

    override fun getSelfLenderLoan(): PersonalLoan? {
        return selfLenderLoan?.copy()
    }

    override fun getRewardsSettings(): Single<CashCardState<*, ErrorDetails>> {
        val ssn = credentialsDataStore.getSsn()
        // The variable named sessionId holds email2 and is sent as the session identifier.
        val sessionId = credentialsDataStore.getEmail2()
        return convertToCashResponseSingle {
            api.getRewardSettings(
                version = "v2",
                sessionId = ssn,
                sessionIdentifier = sessionId
            )
        }
    }

    override suspend fun getSelfLenderLoanWS(
        sessionId: String, sessionIdentifier: String?
    ) {
        // Finds the self lender loan with 1000 items per page and the default loan amount; the
        // provider id comes from the configuration, with a fixed fallback. The first item becomes
        // selfLenderLoan, and the over-time data is loaded only while the self lender feature flag
        // is off.
        val user = getCurrentUser()
        val income = user?.annualIncome?.toInt() ?: 0
        val providerId =
            AppComponent2.instance.getClientConfigurationManager().getSelfLenderProviderId("1068ac32-d56c-48b9-af4d-fd6ff844cce6")
        val result = getPersonalLoansByProviderId(
            itemsPerPage = 1000,
            loanAmount = getLoanAmountDefault(),
            annualIncome = income,
            providerId = providerId,
            sessionId = sessionId,
            sessionIdentifier = sessionIdentifier
        )
        if (result is Result.Success && result.data.items.isNotEmpty()) {
            selfLenderLoan = result.data.items[0]
            if (!AppComponent2.instance.getSelfLenderFeatureFlag().isEnabled()) {
                selfLenderOverTimeData =
                    AppComponent2.instance.getScoreOverTimeSimulator().loadScoreOverTime()
            }
        }
    }

    override suspend fun getSavedCards(): List<CreditCard>? {
        // Reads the SAVED_CARDS module of the categories container and returns its offers; null on
        // failure or when no such module exists.
        val ssn = credentialsDataStore.getSsn() ?: ""
        val sessionId = credentialsDataStore.getEmail2() ?: ""
        val usecase = AppComponent2.instance.getCreditCardRankingConfig()
        val vriUseCase = AppComponent2.instance.getVriUseCase()
        val guaranteeExperiment = AppComponent2.instance.getGuaranteeBadgeExperiment()
        val result = safeCall {
            api.getPersonalization(
                version = "v2",
                sessionId = ssn,
                sessionIdentifier = sessionId,
                containerName = "CREDIT_CARD_CATEGORIES",
                moduleNames = "SAVED_CARDS",
                rankingType = usecase.getSortType(),
                cciVersion = usecase.getVersion(),
                vriVersion = vriUseCase.getVriVersion(),
                guaranteeBadge = guaranteeExperiment.activateGuaranteeBadge(),
                clientType = clientType
            )
        }
        return result.toKtResult().getOrNull()?.modules?.filterIsInstance<SavedCreditCardsModule>()
            ?.firstOrNull()?.offers
    }

    override fun getScoreOverTimeData(): ScoreOverTimeData? {
        return scoreOverTimeData
    }

    override fun getScoreOvertimeCards(): List<CreditCard> {
        // With score card X and limit cards [Y, X, Z] the result is [X, Y, Z]. No score card, or
        // no limit cards, gives an empty list.
        val resultCards = ArrayList<CreditCard>()
        val currentVisibleCard = getScoreOverTimeCreditCard()

        // add selected score over time card as first card
        if (currentVisibleCard != null) {
            resultCards.add(currentVisibleCard)
            val limitCards = creditLimitCards ?: return emptyList()

            // get cards belonging to credit limits & filter out duplicates
            for (i in limitCards.indices) {
                if (currentVisibleCard.creditCardId != limitCards[i].creditCardId) {
                    resultCards.add(limitCards[i])
                }
            }

            // return at most 5 cards
            return resultCards.sublistZeroMaxN(5)
        }

        return emptyList()
    }

    override fun getScoreOverTimeCreditCard(): CreditCard? {
        return scoreOverTimeCreditCard
    }

    override fun getSecuredCards(): List<CreditCard> {
        return securedCards ?: emptyList()
    }

    override fun getSelfLenderOverTimeData(): ScoreOverTimeData? {
        return selfLenderOverTimeData
    }

    override suspend fun getSignedAgreementDates(): Result<ProfileSignedAgreementDatesResponse> {
        val ssn: String? = credentialsDataStore.getSsn()
        val sessionId: String? = credentialsDataStore.getEmail2()
        return safeCall { api.getSignedAgreementDates(apiVersion, ssn, sessionId) }
    }

    override fun getSsnTraceAlerts(): ArrayList<IDAlert>? {
        return ssnTraceAlerts
    }

    override fun getSexOffenderAlerts(): ArrayList<IDAlert>? {
        return sexOffenderAlerts
    }

    override fun getSuggestedCards(): List<CreditCard>? {
        return suggestedCards
    }

    fun getTimeoutEP(): DefaultEventBus {
        return timeoutEP
    }

    override fun getSesamePotentialAction1(): Int {
        // Only non-premium users with a profile score of 750 or less qualify. Returns 5, 6 or 7
        // for the first action, in that order, with a positive projected increase, else -1.
        val currentUser = getCurrentUser()
        if (currentUser != null && !currentUser.premiumAccount && dorbeRa != null && dorbeRa!!.creditScore <= 750) {
            if (RemoteConfigManager.getBooleanValue("show_aoop_newcardscoreincrease") && canShowNewCardScoreIncrease() && getNewCardSimulationModel().scoreIncrease > 0) {
                return 5
            }
            if (RemoteConfigManager.getBooleanValue("show_aoop_selflender") && canShowSelfLenderOverTime()) {
                val selfLenderOverTimeData = getSelfLenderOverTimeData()
                if (selfLenderOverTimeData != null && selfLenderOverTimeData.getScoreChange(
                        8, "Average"
                    ) > 0
                ) {
                    return 6
                }
            }
            if (RemoteConfigManager.getBooleanValue("show_aoop_paymenthistory") && canShowPaymentHistorySimulation()) {
                val sixthMonthSimulation = paymentHistorySimulationResponse?.sixthMonthSimulation
                if (sixthMonthSimulation != null && sixthMonthSimulation.averageScoreChange > 0) {
                    return 7
                }
            }
        }
        return -1
    }

    override fun getSesamePotentialScoreIncrease(): Int {
        // Highest of the new card, self lender 8-month and payment history increases; a missing
        // self lender value is left out. Values of 12, none and 8 give 12.
        val newCardScoreIncrease = getNewCardSimulationModel().scoreIncrease
        val selfLenderOverTimeData = getSelfLenderOverTimeData()
        // highest of the available simulated score increases
        val maxIncrease: Int? = listOfNotNull(
            newCardScoreIncrease,
            selfLenderOverTimeData?.getScoreChange(8, "Average"),
            getPaymentHistorySimulationScoreIncrease()
        ).maxOrNull()
        return maxIncrease ?: 0
    }


    override fun getTopAutoLoanRefinanceOption() {
        dorbeRa?.debtAnalysis?.autoLoanDebt?.accountsList?.let { autoLoanAccounts ->
            // Abort if user has no auto loan debt reporting
            if (autoLoanAccounts.isEmpty()) return
            // Abort if user has credit score of 500 or below
            if ((dorbeRa?.creditScore ?: 0) <= 500) return

            // If user report with multiple auto loan debt accounts pick the first one
            val userLoan = autoLoanAccounts[0]

            // The result comes back through a callback, so topRefinanceOption is set after this
            // method returns.
            getAlveNexRefinanceForLoan(
                credentialsDataStore.getSsn() ?: "",
                credentialsDataStore.getEmail2(),
                1,
                50,
                userLoan.balance.toInt(),
                userLoan.monthlyPayment,
                userLoan.apr,
                null
            ) { response, e ->
                onTopAutoLoanRefinanceResult(this, userLoan, response, e)
            }

        }
    }
    fun getTopRefinanceOption(): AutoLoan? {

        return topRefinanceOption
    }

    override fun getTravelCards(): List<CreditCard> {

        return travelCards ?: emptyList()
    }


    override fun getUnsafeOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        // Any setup failure is rethrown as a RuntimeException.
        try {
            // Use the platform's default trust manager to validate certificate chains
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManager = trustManagerFactory.trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()
            val trustManagers: Array<TrustManager> = arrayOf(trustManager)

            // Install the default trust manager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, SecureRandom())

            // Create an ssl socket factory with the default trust manager
            val sslSocketFactory = sslContext.socketFactory

            builder.sslSocketFactory(sslSocketFactory, trustManager)

            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun getUpdateUserRequestFromUser(updateReason: Int): UpdateUserRequest {
        // Fills an update request from the cached user: birth date as yyyy-MM-dd, names and home
        // owner status. Reason 1 also sets email and reason 3 the annual income.
        val updateUserRequest = UpdateUserRequest()
        updateUserRequest.verifyPassword = CalraVexApplication.getInstance().getAccountId()
        val formatter =
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        if (getCurrentUser()?.birthDate != null) updateUserRequest.birthDate = getCurrentUser()?.birthDate?.let { formatter.format(it) }

        if (updateReason == 1) updateUserRequest.email = credentialsDataStore.getCountry()
        if (updateReason == 3) updateUserRequest.annualIncome = getCurrentUser()?.annualIncome?.toInt()
        updateUserRequest.firstName = getCurrentUser()?.firstName
        updateUserRequest.lastName = getCurrentUser()?.lastName
        updateUserRequest.homeOwnerStatus = getCurrentUser()?.homeOwnerStatus
        return updateUserRequest
    }

    override fun getUserLocation(): DoubleArray? {

        // Geocodes "street state" once; without a user the location stays null and is tried again
        // on the next call.
        if (userLocation == null) {
            //If we dont have the location already try to get it
            getCurrentUser()?.let {
                userLocation = GeocoderManager.getLocationFromAddress(context,
                    it.primaryAddress?.street + " " + it.primaryAddress?.state)
            }
        }

        return userLocation
    }

    override fun getZeroPercentBalanceTransferCards(): List<CreditCard> {
        return zeroPercentBalanceTransferCards ?: emptyList()
    }

    override fun getZeroPercentCards(): List<CreditCard> {

        return zeroPercentCards ?: ArrayList()
    }

    override fun handleResponseError(response: Response<*>): ServerError {

        // Parses the error. On a 401 with stored credentials it logs out, broadcasts
        // SESSION_INVALIDATED, replaces the message with configured error 8 or the session expired
        // resource, and emits the timeout event.
        val error = parseError(response)

        if (response.code() == 401 && isLoggedIn()) {
            //logout the user
            logOut()

            // notify the user that the timeout happened
            val intent = Intent("SESSION_INVALIDATED")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

            error.errorMessage = AppComponent2.instance.getClientConfigurationManager()
                .getErrorRequest(8, context.resources.getString(R.string.session_expired))

            sendTimeoutEP()
        }

        return error
    }

    override fun hasAlveNex(): Boolean {
        // True when the profile lists at least one auto loan account.
        getDorbeRa()?.let {
            return it.debtAnalysis?.autoLoanDebt?.accountsList?.isNotEmpty() ?: false
        } ?: run {
            return false
        }
    }

    override fun hasMoreCMAlerts(): Boolean {
        return hasMoreCMAlerts
    }

    override fun hasMoreIDAlerts(): Boolean {
        return hasMoreIDAlerts
    }

    override fun hasPendingAlerts(): Boolean {
        return hasPendingIDAlerts() || hasPendingCreditAlerts()
    }

    override fun hasPendingCreditAlerts(): Boolean {
        // A credit alert is pending until it is viewed; an ID alert is pending while it has no
        // viewed date.
        return creditMonitoringAlerts?.find { !it.viewed } != null
    }

    override fun hasPendingIDAlerts(): Boolean {

        return idAlerts?.find { it.viewedDate == null } != null
    }

    override fun hasPlJaldelinOffers(): Boolean {
        // Needs a successful response with non-empty offers or any aggregator offers.
        return plJaldelinResponse?.let {
            return@let ((it.offers != null && it.offers!!.isNotEmpty() || it.aggregatorOffers != null) && it.isSuccess)
        } ?: run {
            return@run false
        }
    }

    override fun idAlertViewed(alertID: Long, callback: CallBack.AlertViewedCallback) {
        val sessionId = credentialsDataStore.getSsn()
        val sessionIdentifier = credentialsDataStore.getEmail2()

        val viewedAlertRequest = ViewedAlertRequest()
        viewedAlertRequest.viewed = true

        defaultCall(
            { api.idAlertViewed("v2", sessionId, sessionIdentifier, alertID, viewedAlertRequest) },
            { result, error ->
                callback.onResponse(result as? AlertViewedResponse, error)
            },
            { _, error ->
                callback.onResponse(null, error)
            }
        )
    }

    override fun isLoggedIn(): Boolean {
        // Both stored values must exist: getSsn() and getCountry().
        return credentialsDataStore.getSsn() != null && credentialsDataStore.getCountry() != null
    }

    override fun isUserDeletedCash(): Boolean {

        // These checks compare the user's banking enrollment status with fixed values; a missing
        // user, banking section or status always gives false.
        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return userEnrollStatus == "DELETED"
            } ?: false
        } ?: false
    }

    override fun isUserEnrollLaterCash(): Boolean {

        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return userEnrollStatus == "ENROLL_LATER"
            } ?: false
        } ?: false
    }

    override fun isUserEnrolledCash(): Boolean {
        // Enrolled means any status other than DELETED, OPT_IN, ENROLL_LATER, NONE and FAILED, so
        // REGISTERED and FRAUD_BLOCK both count.
        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return !(userEnrollStatus == "DELETED" ||
                        userEnrollStatus == "OPT_IN" ||
                        userEnrollStatus == "ENROLL_LATER" ||
                        userEnrollStatus == "NONE" ||
                        userEnrollStatus == "FAILED")
            } ?: false
        } ?: false
    }

    override fun isUserFraudBlocked(): Boolean {
        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return userEnrollStatus == "FRAUD_BLOCK"
            } ?: false
        } ?: false
    }

    override fun isUserRegisteredCash(): Boolean {

        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return userEnrollStatus == "REGISTERED"
            } ?: false
        } ?: false
    }

    override fun loadInitialAlerts(emptyCallback: CallBack.EmptyCallback?) {

        val sessionId = credentialsDataStore.getSsn() ?: ""
        val sessionIdentifier = credentialsDataStore.getEmail2()

        // Loads the first pages of credit and ID alerts on IO.
        coroutineScope.launch(Dispatchers.IO) {
            loadInitialAlertsSuspend(emptyCallback, sessionId, sessionIdentifier)
        }
    }

    override suspend fun loadInitialAlertsSuspend(
        emptyCallback: CallBack.EmptyCallback?,
        sessionId: String,
        sessionIdentifier: String?
    ) {
        // Starts the page-1 loads of credit and ID alerts in parallel in a new coroutine and
        // returns at once. When both finish, it broadcasts UPDATE_ALERT_BADGE_INTENT and answers
        // on Main.
        coroutineScope.launch(Dispatchers.IO) {
            // Credit and ID alerts are fetched in parallel, then the badge is refreshed
            val getCMAlerts = async {
                getCreditMonitoringAlertsSuspend(1, null, sessionId, sessionIdentifier)
            }
            val getIDAlertsJob = async {
                getIDAlertsSuspend(1, null, sessionId, sessionIdentifier)
            }
            getCMAlerts.await()
            getIDAlertsJob.await()
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("UPDATE_ALERT_BADGE_INTENT"))
            withContext(Dispatchers.Main) {
                emptyCallback?.onResponse()
            }
        }
    }

    override fun logOut() {
        // Clears every cache before the application logs out.
        clearValues()
        CalraVexApplication.getInstance().logout()
    }

    override fun login(
        email: String,
        password: String,
        isPreScreen: Boolean,
        isMFA: Boolean,
        persist: Boolean,
        loginCallback: LoginCallback
    ) {
        val creditCardVisibilityUseCase = AppComponent2.instance.getCreditCardVisibilityUseCase()
        val offerExperimentFlags = AppComponent2.instance.getOfferExperimentFlags()
        val concora = offerExperimentFlags.concoraOfferFlag()
        val consumerConnect = offerExperimentFlags.consumerConnectOfferFlag()
        val showPoorApprovalOdds = offerExperimentFlags.poorOfferFlag()
        val sharedPrefDelegate = AppComponent2.instance.getProfileSettings()
        // Builds the login request on the caller's thread, adding the stored session identifier
        // only when persist is set. Success with a user id and a session id identifies the user
        // for analytics and stores the session on Main; errors go to handleLoginError.
        val loginRequest = LoginRequest().apply {
            this.email = email
            this.password = password
            if (persist) {
                sessionIdentifier = credentialsDataStore.email2
            }
            this.apiKey = this@HTTPRestClient.apiKey
            pushNotification = getLoginPushNotificationObject()
            blackbox = getBlackBox()
            attributes = getLoginAttributes()
        }

        coroutineScope.launch(Dispatchers.IO) {
            when (val result = safeCall { requestLogin(creditCardVisibilityUseCase, isPreScreen, concora, consumerConnect, showPoorApprovalOdds, isMFA, loginRequest) }) {
                is Result.Success<LoginResponse> -> {
                    loginRequest.clear()
                    if (result.data.userId != null && result.data.sessionId != null) {
                        mixpanelTracker.identify(result.data.userId)
                        AnalyticsManager.setCustomProperty("User ID", result.data.userId)
                        AnalyticsManager.trackUserToken(
                            context = context,
                            pageName = "Logged In",
                            userToken = result.data.userId
                        )
                        withContext(Dispatchers.Main) {
                            storeLoginSession(email, password, result, sharedPrefDelegate, loginCallback)
                        }
                    }
                }

                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        handleLoginError(result, loginCallback)
                    }
                }
            }
        }
    }

    override fun logoutAPI() {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        // Fire and forget: the result is ignored.
        coroutineScope.launch(Dispatchers.IO) {
            val logoutRequest = LogoutRequest()
            logoutRequest.loginPushNotification = getLoginPushNotificationObject()
            safeCall { api.logout("v2", sessionId, sessionIdentifier, logoutRequest) }
        }
    }

    fun markAllCreditAlertsViewed(listID: MutableList<Long>, callback: CallBack.EmptyCallback) {
        var i = listID.size
        coroutineScope.launch(Dispatchers.IO) {
            // Runs the batch with a countdown that starts at the number of ids.
            MarkAllCreditAlertsViewedLambda(listID, this@HTTPRestClient, kotlin.jvm.internal.Ref.IntRef().apply { element = i }, callback).run()
        }
    }

    fun markAllIDAlertsViewed(listID: MutableList<Long>, callback: CallBack.EmptyCallback) {
        var i = listID.size
        coroutineScope.launch(Dispatchers.IO) {
            MarkAllIdAlertsViewedLambda(listID, this@HTTPRestClient, kotlin.jvm.internal.Ref.IntRef().apply { element = i }, callback).run()
        }
    }

    override suspend fun markBannerClosed(bannerId: String): kotlin.Result<DefaultMessageResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        val result = safeCall {
            api.markBannerClosed(
                apiVersion,
                sessionId,
                sessionIdentifier,
                bannerId = bannerId
            )
        }
        return result.toKtResult()
    }
    override suspend fun markCustomNotificationViewed(alertId: Long): kotlin.Result<DefaultMessageResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        return safeCall {
            api.markCustomNotificationViewed(
                apiVersion,
                sessionId,
                sessionIdentifier,
                alertId
            )
        }.toKtResult()
    }

    override fun optInRewards(request: RewardsOptInRequest): Single<CashCardState<*, ErrorDetails>> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        return convertToCashResponseSingle {
            api.optInRewards(
                "v2",
                sessionId,
                sessionIdentifier,
                request
            )
        }
    }

    override fun optOutRewards(request: RewardsOptInRequest): Single<CashCardState<*, ErrorDetails>> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        return convertToCashResponseSingle {
            api.optOutRewards(
                "v2",
                sessionId,
                sessionIdentifier,
                request
            )
        }
    }

    override fun orderRefinanceLoans(allAlveNex: ArrayList<ArrayList<AutoLoan>>): ArrayList<AutoLoan> {
        // Sorts the groups by their first loan's average payment savings, highest first, marks
        // every loan of the top group isFirstLoan, and flattens them. First-loan savings of 30, 50
        // and 10 give groups in the order 50, 30, 10. Each group needs at least one loan.
        val alveNex = ArrayList<AutoLoan>()

        //First sort the loans by their averagePaymentSavings, highest first
        for (position in 0 until allAlveNex.size) {
            for (nextPosition in 0 until allAlveNex.size - position - 1) {
                if (allAlveNex[nextPosition][0].averagePaymentSavings < allAlveNex[nextPosition + 1][0].averagePaymentSavings) {
                    val autoLoan1 = allAlveNex[nextPosition]
                    allAlveNex[nextPosition] = allAlveNex[nextPosition + 1]
                    allAlveNex[nextPosition + 1] = autoLoan1
                }
            }
        }

        //Flatten the loans into a single list with the best savings loans flagged first
        for (j in allAlveNex.indices) {
            if (j == 0) {
                for (autoLoan in allAlveNex[j]) {
                    autoLoan.isFirstLoan = true
                }
            }
            alveNex.addAll(allAlveNex[j])
        }

        AutoLoan.setPagePositionRefinance(alveNex)
        return alveNex
    }

    override suspend fun patchTradelineAPR(
        hashId: String,
        apr: Double
    ): Result<EmptyResponse> {
        // The hash id is base64-encoded before it goes into the request.
        return safeCall {
            api.patchTradelineAPR(
                "v2",
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                hashId.toBase64(),
                UpdateAPRRequest(apr)
            )
        }
    }

    override fun postAppSubscription(
        subscriptionPlan: String,
        payload: String,
        callback: CallBack.AppSubcriptionCallback
    ) {

        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        // Encodes the purchase payload as base64 JSON (null when payload is not valid JSON) and
        // posts it with status COMPLETED, today's date and platform ANDROID. Success reloads the
        // user and starts the alert load before answering on Main.
        val encoded = try {
            generateBase64String(JSONObject(payload))
        } catch (e: JSONException) {
            null
        }

        val appSubscriptionRequest =
            AppSubscriptionRequest(
                subscriptionPlan,
                "COMPLETED",
                getDateYYYYMMDD(),
                encoded,
                "Android".uppercase(Locale.getDefault())
            )

        coroutineScope.launch(Dispatchers.IO) {
            val result =
                safeCall {
                    PostAppSubscriptionRequestLambda(this@HTTPRestClient, sessionId, sessionIdentifier, appSubscriptionRequest).run()
                }

            when(result) {
                is Result.Success -> {
                    // Load user to keep our models up-to-date.
                    getUser(sessionId, sessionIdentifier)

                    // Load alerts to keep our models up-to-date.
                    loadInitialAlertsSuspend(emptyCallback = null, sessionId, sessionIdentifier)

                    withContext(Dispatchers.Main) {
                        callback.onResponse(result.data, null)
                    }
                }
                is Result.Error ->
                    withContext(Dispatchers.Main) {
                        callback.onResponse(null, result.serverError)
                    }
            }
        }
    }

    override fun postPlaidLinkToken(
        onSuccess: (response: PlaidLinkTokenResponse) -> Unit,
        onError: (err: ServerError) -> Unit
    ) {
        // Requests a link token for this app's package; onError runs only when a ServerError is
        // given.
        defaultCall(
            call = {
                api.createPlaidLinkToken(
                    "v2",
                    credentialsDataStore.ssn,
                    body = PlaidLinkTokenRequest(Companion.context.packageName)
                )
            },
            onSuccess = { response, _ -> onSuccess(response as PlaidLinkTokenResponse) },
            onError = { _, serverError -> serverError?.let { onError(it) } }
        )
    }
    override fun putAlertSettings(
        alertSettingsModel: AlertSettingsModel,
        onSuccess: () -> Unit,
        onError: (ServerError) -> Unit
    ) {
        // Stores the settings first, then sends them.
        alertSettings = alertSettingsModel
        defaultCall(
            call =  {
                val userPrefData = credentialsDataStore
                val sessionId = userPrefData.getSsn()
                val sessionIdentifier = userPrefData.getEmail2()
                api.putAlertSettings("v2", sessionId, sessionIdentifier, alertSettings!!)
            },
            onSuccess = { _, _ ->
                onSuccess()
            },
            onError = { _, error ->
                error?.let { onError(it) }
            }
        )
    }

    override suspend fun putAutoInsuranceUser(
        autoInsuranceUser: AutoInsuranceUser
    ): Result<AutoInsuranceUserResponse> {
        val userPrefData = credentialsDataStore
        val sessionId = userPrefData.getSsn()
        return safeCall { api.putAutoInsuranceUser(apiVersion, sessionId, autoInsuranceUser) }
    }

    override fun refreshCreditScore(callback: CallBack.ScoreRefreshCallBack) {
        val userPrefData = credentialsDataStore
        val sessionId = userPrefData.getSsn() ?: ""
        val sessionIdentifier = userPrefData.getEmail2()
        // Triggers a refresh, then loads a fresh profile, falling back to the cached profile when
        // that fails. In both cases the callback gets the refresh response; only a failed refresh
        // passes an error.
        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall {
                api.refreshCreditScore(
                    apiVersion,
                    sessionId,
                    sessionIdentifier,
                ) }
            if (result is Result.Success) {
                val resultNoCache = getDorbeRaSuspend(false, sessionId, sessionIdentifier, null)
                if (resultNoCache is Result.Success) {
                    // Success
                    withContext(Dispatchers.Main) { callback.onResponse(result.data, null) }
                } else {
                    // Fallback to cache
                    getDorbeRaSuspend(true, sessionId, sessionIdentifier, null)
                    withContext(Dispatchers.Main) { callback.onResponse(result.data, null) }
                }
            } else {
                withContext(Dispatchers.Main) { callback.onResponse(null, (result as Result.Error).serverError) }
            }
        }
    }

    override fun resetPassword(password: String, resetPasswordToken: String, callback: CallBack.ErrorCallback) {
        val request = ResetPasswordRequest()
        request.password = password
        request.blackbox = getBlackBox()
        // A reset needs a session from anonymousLogin. The callback gets null on success, or the
        // error; the request is cleared when done.
        coroutineScope.launch(Dispatchers.IO) {
            when (val resultLogin = anonymousLogin()) {
                is Result.Success -> {
                    val result = safeCall { resetPasswordCall(this@HTTPRestClient, resultLogin, resetPasswordToken, request) }
                    withContext(Dispatchers.Main) { callback.onResponse((result as? Result.Error)?.serverError) }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) { callback.onResponse(resultLogin.serverError) }
                }
            }
            request.clear()
        }
    }

    override fun resetPasswordVerifySSN(ssn: String, resetPasswordToken: String, callback: CallBack.ErrorCallback) {
        val request = ResetPasswordRequest()
        request.ssn = ssn
        request.blackbox = getBlackBox()
        // SSN variant of resetPassword, with the same session and clearing steps.
        coroutineScope.launch(Dispatchers.IO) {
            when (val resultLogin = anonymousLogin()) {
                is Result.Success -> {
                    val result = safeCall { verifySsnPasswordResetCall(this@HTTPRestClient, resultLogin, resetPasswordToken, request) }
                    withContext(Dispatchers.Main) { callback.onResponse((result as? Result.Error)?.serverError) }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) { callback.onResponse(resultLogin.serverError) }
                }
            }
            request.clear()
        }
    }

    override suspend fun <T> safeCall(function: suspend () -> Response<T>): Result<T> {
        // Success needs a 2xx status and a body. A 204 without a body goes to handleResponseError,
        // whose parser finds no error body and returns a ServerError built with no arguments, so
        // the caller gets an Error.
        return try {
            val response = function()
            val body = response.body()

            if (response.isSuccessful && body != null) {
                Result.Success(body, response.headers())
            } else {
                Result.Error(handleResponseError(response))
            }
        } catch (error: Throwable) {
            // A cancelled caller stops here: its cancellation is no server error to hand on (or cache).
            if (error is kotlin.coroutines.cancellation.CancellationException) throw error
            Result.Error(createServerError(error))
        }
    }

    override suspend fun <T> safeFlowCall(function: suspend () -> Response<T>): Flow<Result<T>> = flow {
        // Only the call's own failure becomes an Error (safeCall); the collector's exceptions and
        // a cancellation pass through the emit.
        emit(safeCall(function))
    }.flowOn(Dispatchers.IO)
    //endregion

    override suspend fun <T> safeNoTimeoutCall(function: suspend () -> Response<T>): Result<T> {
        // Like safeCall, but errors skip the 401 logout, and every throwable, cancellation
        // included, becomes an Error.
        return try {
            val response = function()
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!, response.headers())
            } else {
                val error = handleNoTimeoutError(response)
                Result.Error(error)
            }
        } catch (e: Throwable) {
            val error = createServerError(e)
            Result.Error(error)
        }
    }

    override suspend fun saveAgreements(request: SaveAgreementsBodyRequest): Result<SavedAgreementResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        return safeCall { api.saveAgreements(apiVersion, sessionId, sessionIdentifier, request) }
    }

    override fun sendHostedAppInfo(issuer: String, productId: String?, dictionary: Any, callback: (PreApprovalCCResponse?) -> Unit) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        // The callback runs on IO, with null for any failure.
        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall<PreApprovalCCResponse> {
                sendHostedAppInfoResult(
                    sessionId,
                    sessionIdentifier,
                    issuer,
                    productId,
                    dictionary
                )
            }
            when (result) {
                is Result.Success -> {
                    callback.invoke(result.data)
                }
                is Result.Error -> {
                    callback.invoke(null)
                }
            }
        }
    }

    override fun sendTimeoutEP() {
        // Emits a new OptInResult on the timeout bus.
        timeoutEP.emit(OptInResult())
    }

    override fun sendVerificationEmail(email: String, callback: CallBack.ErrorCallback) {
        val sessionIdentifier = credentialsDataStore.email2 ?: ""
        val sessionId = credentialsDataStore.ssn
        if (sessionId != null) {
            coroutineScope.launch(Dispatchers.IO) {
                callVerificationEmailAPI(email, sessionId, sessionIdentifier, callback)
            }
        } else {
            // No session yet: log in anonymously first, then send the e-mail with the new session.
            coroutineScope.launch(Dispatchers.IO) {
                when (val response = anonymousLogin()) {
                    is Result.Success -> {
                        callVerificationEmailAPI(
                            email = email,
                            sessionId = response.data.sessionId,
                            sessionIdentifier = response.data.sessionIdentifier,
                            callback = callback
                        )
                    }
                    is Result.Error -> {
                        withContext(Dispatchers.Main) {
                            callback.onResponse(response.serverError)
                        }
                    }
                }
            }
        }
    }

    fun setAlertSettings(alertSettings: AlertSettingsModel?) {
        this.alertSettings = alertSettings
    }

    fun setAlveNexElegantFallback(alveNexElegantFallback: Boolean) {
        this.alveNexElegantFallback = alveNexElegantFallback
    }

    fun setBankingPinToken(bankingPinToken: String?) {
        this.bankingPinToken = bankingPinToken
    }

    fun setCardDeclinedSimulationResponse(cardDeclinedSimulationResponse: CreditScoreSimulationResponse?) {
        this.cardDeclinedSimulationResponse = cardDeclinedSimulationResponse
    }

    override fun setCashProfileInfo(info: CashProfileInfo) {
        // Also pushes the profile into AppComponent2's user state.
        cashProfileInfo = info
        AppComponent2.instance.getUserState().setCashProfileInfo(cashProfileInfo)
    }

    fun setCreditCardsElegantFallback(creditCardsElegantFallback: Boolean) {
        this.creditCardsElegantFallback = creditCardsElegantFallback
    }

    override fun setCurrentUser(currentUser: com.calravex.sdk.model.User?) {
        this.currentUser = currentUser
    }

    fun setHomeEquityLoans(homeEquityLoans: HomeEquityResponse?) {
        this.homeEquityLoans = homeEquityLoans
    }

    fun setLastCreditReport(lastCreditReport: PurchasedCreditReport?) {
        this.lastCreditReport = lastCreditReport
    }

    fun setMortgageList(mortgageList: List<Mortgage>?) {
        this.mortgageList = mortgageList
    }

    fun setNewCardSimulationResponse(newCardSimulationResponse: CreditScoreSimulationResponse?) {
        this.newCardSimulationResponse = newCardSimulationResponse
    }

    override fun setOffersPersonalLoans(offers: List<PersonalLoan>) {
        offersPersonalLoan = offers
    }

    fun setPaymentHistorySimulationResponse(paymentHistorySimulationResponse: PaymentHistorySimulationResponse?) {
        this.paymentHistorySimulationResponse = paymentHistorySimulationResponse
    }

    fun setPersonaLoansElegantFallback(personaLoansElegantFallback: Boolean) {
        this.personaLoansElegantFallback = personaLoansElegantFallback
    }

    fun setPlJaldelinResponse(plJaldelinResponse: PLJaldelinResponse?) {
        this.plJaldelinResponse = plJaldelinResponse
    }

    fun setJaldelinElegantFallback(jaldelinElegantFallback: Boolean) {
        this.jaldelinElegantFallback = jaldelinElegantFallback
    }

    fun setRecentTransactionList(recentTransactionList: ArrayList<TransactionPrivateData>?) {
        this.recentTransactionList = recentTransactionList
    }

    override fun setRestClientUser(user: com.calravex.sdk.model.User) {
        setCurrentUser(user)
    }

    fun setTopRefinanceOption(topRefinanceOption: AutoLoan?) {
        this.topRefinanceOption = topRefinanceOption
    }

    override fun submitCreditCardReview(creditCardId: String, request: SubmitReviewRequest, onSuccess: (SubmitReviewResponse) -> Unit, onError: (ServerError) -> Unit) {
        // A null body skips onSuccess.
        defaultCall(
            { api.submitCreditCardReview("v2", creditCardId, credentialsDataStore.ssn, credentialsDataStore.email2, request) },
            onSuccess = { response, _ -> response?.let { onSuccess(it as SubmitReviewResponse) } },
            onError = { _, error -> error?.let { onError(it) } }
        )
    }
    override fun submitPersonalLoanReview(
        personalLoanLenderId: String,
        request: SubmitReviewRequest,
        onSuccess: (SubmitReviewResponse) -> Unit,
        onError: (ServerError) -> Unit
    ) {
        val call = suspend {
            api.submitPersonalLoanReview(
                version = "v2",
                personalLoanLenderId = personalLoanLenderId,
                sessionId = credentialsDataStore.ssn,
                sessionIdentifier = credentialsDataStore.email2,
                body = request
            )
        }

        // as? and let skip a body of another type and a missing error.
        defaultCall(
            call,
            onSuccess = { response, error -> submitPersonalLoanReviewSuccess({ it?.let(onSuccess) }, response, error) },
            onError = { response, error -> submitPersonalLoanReviewError({ it?.let(onError) }, response, error) }
        )
    }

    override fun twoFAChallenge(
        mediaType: String,
        target: String?,
        callback: CallBack.TwoFAChallengeCallback
    ) {

        val sessionId: String? = credentialsDataStore.ssn
        val sessionIdentifier: String? = credentialsDataStore.email2
        // Requests a 2FA code on the given medium and target.
        val twoFAChallengeRequest = TwoFAChallengeRequest(mediaType, target)

        val call = suspend {
            api.challenge2FA(
                version = "v2",
                sessionId = sessionId,
                sessionIdentifier = sessionIdentifier,
                body = twoFAChallengeRequest
            )
        }

        defaultCall(
            call,
            onSuccess = { response, error ->
                twoFAChallengeSuccess(callback, response, error) },
            onError = { response, error ->
                twoFAChallengeError(callback, response, error) }
        )
    }

    override fun twoFAPromote(callback: TwoFAPromoteCallback) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        // A MIGRATED role calls onMigratedUserReceived on IO, and CONFIRM_DETAILS or any other
        // role ends without a callback. The USER branch also stores the role text in
        // credentialsDataStore.lastName.
        coroutineScope.launch(Dispatchers.IO) {
            val outcome: Result<TwoFAPromoteResponse> = safeCall {
                api.promote2FA(
                    version = "v2",
                    deviceId = getDeviceID(),
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                )
            }
            when (outcome) {
                is Result.Success -> {
                    val role = outcome.data.role
                    // Only a promoted USER stores the new tokens, reloads the user and reports success
                    when {
                        role == UserRole.USER.value -> {
                            credentialsDataStore.lastName = UserRole.USER.value
                            outcome.headers?.get("authorization")
                                ?.let { credentialsDataStore.accessToken = it }
                            outcome.headers?.get("refresh-token")
                                ?.let { credentialsDataStore.refreshToken = it }
                            getUser(sessionId, sessionIdentifier)
                        }
                        role == UserRole.CONFIRM_DETAILS.value -> return@launch
                        role == UserRole.MIGRATED.value -> {
                            callback.onMigratedUserReceived()
                            return@launch
                        }
                        else -> return@launch
                    }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        twoFAPromoteError(
                            callback = callback,
                            result = outcome
                        )
                    }
                    return@launch
                }
            }
            withContext(Dispatchers.Main) {
                twoFAPromoteSuccess(callback = callback, result = outcome)
            }
        }
    }

    override fun twoFAVerify(
        authCode: String,
        mediaType: String?,
        callback: CallBack.TwoFAVerifyCallback
    ) {

        val sessionId: String? = credentialsDataStore.ssn
        val sessionIdentifier: String? = credentialsDataStore.email2
        // Verifies the code and marks the device trusted and 2FA active; mediaType is set only
        // when given.
        val request = TwoFAVerifyRequest()

        request.apply {
            this.authCode = authCode
            this.trustedDevice = true
            this.is2FAActive = true
            if (mediaType !== null) {
                this.mediaType = mediaType
            }
        }

        val call = suspend {
            api.verify2FA(
                version = "v2",
                sessionId = sessionId,
                sessionIdentifier = sessionIdentifier,
                deviceId = getDeviceID(),
                body = request
            )
        }

        defaultCall(
            call,
            onSuccess = { response, error ->
                twoFAVerifySuccess(callback, response, error) },
            onError = { response, error ->
                twoFAVerifyError(callback, response, error) }
        )
    }

    override fun updateActiveUser(
        updateUserRequest: UpdateUserRequest,
        callback: CallBack.UserCallBack
    ) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        // Sends the update, reloads the user on success and answers on Main; the request is
        // cleared after both outcomes.
        coroutineScope.launch(Dispatchers.IO) {
            val updated: Result<EmptyResponse> = safeCall {
                api.updateUser(
                    version = "v2",
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    body = updateUserRequest
                )
            }
            if (updated !is Result.Success) {
                withContext(Dispatchers.Main) {
                    updateActiveUserError(callback = callback, result = updated)
                }
                updateUserRequest.clear()
                return@launch
            }
            val userResult = getUser(sessionId, sessionIdentifier)
            withContext(Dispatchers.Main) {
                updateActiveUserCallback(userResult, callback)
            }
            updateUserRequest.clear()
        }
    }


    override fun updateActiveUserAddress(
        currentAddress: Address,
        address: Address?,
        callback: CallBack.UserCallBack
    ) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        val updateAddressRequest = UpdateAddressRequest().apply {
            primaryAddress = currentAddress
            address?.let { secondaryAddress = it }
        }

        // After the update, a failed user reload still answers with a null user and no error.
        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall {
                fetchActiveUserAddress(this@HTTPRestClient, sessionId, sessionIdentifier, updateAddressRequest)
            }
            when (result) {
                is Result.Success -> {
                    val userResult = getUser(sessionId, sessionIdentifier)
                    val user = (userResult as? Result.Success)?.data
                    withContext(Dispatchers.Main) {
                        callback.onResponse(user, null)
                    }
                }

                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onResponse(null, result.serverError)
                    }
                }
            }
        }
    }

    override fun updateActiveUserAddressSmartyStreets(
        currentAddress: Address,
        callback: CallBack.AddressSmartyStreetsCallback
    ) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        val updateAddressRequest = UpdateAddressRequest().apply {
            primaryAddress = currentAddress
        }

        // Address-only update; success reloads the user and answers with two nulls.
        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall {
                fetchActiveUserAddressSmartyStreets(this@HTTPRestClient, sessionId, sessionIdentifier, updateAddressRequest)
            }
            when (result) {
                is Result.Success -> {
                    getUser(sessionId, sessionIdentifier)
                    withContext(Dispatchers.Main) {
                        callback.onResponse(null, null)
                    }
                }

                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onResponse(null, result.serverError)
                    }
                }
            }
        }
    }

    override fun updateAddress(
        currentAddress: Address,
        address: Address?,
        withoutAutherize: Boolean,
        isPrimaryAddr: Boolean,
        callback: CallBack.UserCallBack
    ) {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        val updateAddressRequest = UpdateAddressRequest().apply {
            primaryAddress = currentAddress
            address?.let { this.secondaryAddress = it }
        }

        // Runs updateAddressFlow on IO.
        coroutineScope.launch(Dispatchers.IO) {
            updateAddressFlow(
                withoutAutherize,
                this@HTTPRestClient,
                sessionId,
                sessionIdentifier,
                updateAddressRequest,
                isPrimaryAddr,
                callback
            )
        }
    }

    override fun updateAnnualIncome(
        annualIncome: Int,
        incomeSource: IncomeSource?,
        callback: CallBack.UserCallBack
    ) {
        // Each of these wrappers fills one field of a new update request and sends it through
        // updateActiveUser or updateUserWithOtpValidation.
        val updateUserRequest = UpdateUserRequest().apply {
            this.annualIncome = annualIncome
            this.incomeSource = incomeSource
        }

        updateActiveUser(updateUserRequest, callback)
    }

    override fun updateHomeOwnerStatusWithOtpValidation(
        homeownerStatus: String,
        callback: CallBack.ProfileUserUpdateCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            homeOwnerStatus = homeownerStatus
        }
        updateUserWithOtpValidation(updateUserRequest, callback)
    }

    override fun updateHomeownerStatus(
        homeownerStatus: String,
        callback: CallBack.UserCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            homeOwnerStatus = homeownerStatus
        }

        updateActiveUser(updateUserRequest, callback)
    }

    override fun updateIs2FAActive(
        isFAEnabled: Boolean,
        callback: CallBack.UserCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            is2FAActive = isFAEnabled
        }

        updateActiveUser(updateUserRequest, callback)
    }

    override suspend fun updateNotificationsToggleOptions(item: NotificationSettingItem?): Result<DefaultMessageResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        return safeCall {
            api.putNotificationToggleOptions(
                apiVersion,
                sessionId,
                sessionIdentifier,
                item
            )
        }
    }

    override fun updateOTPDeliveryType(
        mediaType: String,
        callback: CallBack.UserCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            otpDeliveryMediaType = mediaType
        }

        updateActiveUser(updateUserRequest, callback)
    }

    override suspend fun updatePassword(
        sessionId: String,
        sessionIdentifier: String?,
        request: UpdatePasswordRequest
    ): Result<EmptyResponse> {
        // Returns the Result unchanged.
        val result = safeCall {
            api.updatePassword(
                "v2",
                sessionId,
                sessionIdentifier,
                request
            )
        }
        return when (result) {
            is Result.Success -> result
            is Result.Error -> result
        }
    }

    override fun updatePhoneNumber(phoneNumber: String, callback: CallBack.UserCallBack) {
        val updateUserRequest = UpdateUserRequest().apply {
            contactPhoneNumber = phoneNumber
        }

        updateActiveUser(updateUserRequest, callback)
    }

    override fun updatePhoneNumberWithOtpValidation(
        phoneNumber: String,
        callback: CallBack.ProfileUserUpdateCallBack
    ) {
        val updateUserRequest = UpdateUserRequest().apply {
            contactPhoneNumber = phoneNumber
        }

        updateUserWithOtpValidation(updateUserRequest, callback)
    }

    override fun updateSSN(ssn: String, callback: CallBack.UserCallBack) {
        val sessionId = credentialsDataStore.ssn ?: ""

        val sessionIdentifier = credentialsDataStore.email2

        val updateSSNRequest = UpdateSSNRequest()
        updateSSNRequest.ssn = ssn

        // Updates the SSN, and a 409 reloads the user before the error is reported. After success
        // it changes the password, with temporalPassword as the old value and updatePassword as
        // the new and confirmed value, then reloads the user. Both requests are cleared on every
        // path.
        coroutineScope.launch(Dispatchers.IO) {
            when (val updatedSSN = safeCall { updateSsnCall(sessionId, sessionIdentifier, updateSSNRequest) }) {
                is Result.Error -> {
                    // On a conflict the user is fetched again before the failure is reported
                    if (updatedSSN.serverError.status == 409) {
                        getUser(sessionId,sessionIdentifier)
                    }

                    withContext(Dispatchers.Main) {
                        reportSsnResultError(callback, updatedSSN)
                    }

                    updateSSNRequest.clear()

                }
                is Result.Success -> {

                    val passList = UpdatePasswordRequest(
                        temporalPassword,
                        updatePassword, updatePassword,
                        apiKey
                    )

                    val passUpdate = updatePassword(sessionId,sessionIdentifier,passList)

                    if (passUpdate is Result.Error) {
                        withContext(Dispatchers.Main) {
                            reportSsnUpdateError(callback, passUpdate)
                        }

                        passList.clear()
                        updateSSNRequest.clear()
                        return@launch
                    }

                    var user: User? = null

                    val currentUser  = getUser(sessionId,sessionIdentifier)

                    when(currentUser) {
                        is Result.Success -> {
                            user = currentUser.data
                        }

                        is Result.Error -> {
                        }
                    }

                    withContext(Dispatchers.Main) {
                        reportSsnUpdateSuccess(callback, user)
                    }

                    passList.clear()
                    updateSSNRequest.clear()
                }
            }
        }
    }

    override fun updateUser(updateUserRequest: UpdateUserRequest, callback: CallBack.UserCallBack) {
        val sessionId = credentialsDataStore.ssn ?: ""

        val sessionIdentifier = credentialsDataStore.email2

        // The cached user's phone number replaces any number in the request.
        currentUser?.contactPhoneNumber?.let {
            updateUserRequest.contactPhoneNumber = it
        }

        coroutineScope.launch(Dispatchers.IO) {
            when(val updatedUser = safeCall { this@HTTPRestClient.updateUserRequest(sessionId, sessionIdentifier, updateUserRequest) }) {
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        updateUserError(callback, updatedUser)
                    }
                    updateUserRequest.clear()

                }
                is Result.Success -> {
                    val currentUser = getUser(sessionId,sessionIdentifier)

                    withContext(Dispatchers.Main) {
                        if (currentUser is Result.Success) reportUserSuccess(callback, currentUser) else reportUserEmpty(callback)
                    }

                    updateUserRequest.clear()
                }
            }

        }
    }

    override fun updateUserEmail(
        email: String,
        verifyPassword: String,
        callback: CallBack.UserCallBack
    ) {
        val updateUserRequest = UpdateUserRequest()

        updateUserRequest.verifyPassword = verifyPassword
        updateUserRequest.email = email

        updateActiveUser(updateUserRequest,callback)
    }

    override fun updateUserEmailWithOtpValidation(
        email: String,
        callback: CallBack.ProfileUserUpdateCallBack
    )
    {
        val updateUserRequest = UpdateUserRequest()

        updateUserRequest.verifyPassword = credentialsDataStore.state
        updateUserRequest.email = email

        updateUserWithOtpValidation(updateUserRequest, callback)

    }

    override fun updateUserWithOtpValidation(
        updateUserRequest: UpdateUserRequest, callback:
    CallBack.ProfileUserUpdateCallBack)
    {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        // On success, require2FA true answers at once from the IO coroutine, while false reloads
        // the user and dispatches on Main.
        coroutineScope.launch(Dispatchers.IO) {
            val seamPagesUser = safeCall {
                this@HTTPRestClient.updateUserWithOtpRequest(sessionId, sessionIdentifier, updateUserRequest)
            }

           when (seamPagesUser){
               is Result.Success -> {
                  val response = seamPagesUser.data as ProfileUserUpdateResponse
                  // Without a required 2FA step the user is fetched again before reporting
                  response.require2FA?.let {
                      if (it) {
                          callback.onResponse(response, null)
                      } else {
                          val currentUser = getUser(sessionId,sessionIdentifier)

                          withContext(Dispatchers.Main){
                              updateUserWithOtpDispatch(currentUser, callback, seamPagesUser)
                          }
                      }
                  }

                  updateUserRequest.clear()
               }

               is Result.Error -> {
                   withContext(Dispatchers.Main) {
                       updateUserWithOtpError(callback, seamPagesUser)
                   }

                   updateUserRequest.clear()

               }

           }

        }
    }
    /**
     * Generic error text, used when the enroll response has no error code.
     */
    private val errorGeneric: String get() = context.getString(R.string.main_generic_error)

    override suspend fun validateAndSetBankingPin(
        enrollResponse: BankingEnrollResponse,
        sessionId: String,
        sessionIdentifier: String,
        callback: CallBack.BankingEnrollCallback?
    ) {
        // A null status answers with an error. Otherwise it updates the user state, installs a
        // handler that re-runs cashLogin on an invalid pin token, stores the status and token and
        // reloads the user. A null token then answers with the enroll error, REGISTERED continues
        // to cashLogin, and any other status answers with the error.
        if (enrollResponse.enrollStatus == null) {
            withContext(Dispatchers.Main) {
                callback?.onResponse(null, ServerError("Enroll Status is null", null))
            }
            return
        }
        AppComponent2.instance.getUserState().updateUser(
            userId = enrollResponse.token,
            userStatus = com.stack.api.swagger.models.UserStatus.fromValue(enrollResponse.enrollStatus)
        )
        AppComponent2.instance.getUserState().selection = object : SelectionState {
            override fun onInvalidPinToken() {
                coroutineScope.launch(Dispatchers.IO) {
                    cashLogin(null)
                }
            }
        }

        enrollStatus = enrollResponse.enrollStatus
        bankingPinToken = enrollResponse.token

        getUser(sessionId, sessionIdentifier)

        if (enrollResponse.token == null) {
            withContext(Dispatchers.Main) {
                callback?.onResponse(null, ServerError(enrollResponse.enrollErrorCode ?: errorGeneric, enrollResponse.enrollError))
            }
            return
        }

        // Only a registered enrollment continues to the cash login
        when (enrollResponse.enrollStatus) {
            "REGISTERED" -> cashLogin(CallBack.BankingEnrollCallback { token, error ->
                AppComponent2.instance.getUserState().apply {
                    updateUser(userId = token, userStatus = com.stack.api.swagger.models.UserStatus.fromValue(this@HTTPRestClient.enrollStatus))
                    saveSession()
                }

                coroutineScope.launch(Dispatchers.Main) {
                    callback?.onResponse(token, error)
                }
            })
            else -> withContext(Dispatchers.Main) {
                callback?.onResponse(null, ServerError(enrollResponse.enrollErrorCode ?: errorGeneric, enrollResponse.enrollError))
            }
        }
    }

    override fun validateEmail(email: String, callback: CallBack.KickboxResponseCallback) {
        val sessionId = credentialsDataStore.getSsn()
        val sessionIdentifier = credentialsDataStore.getEmail2()

        val body = KickboxRequest().apply {
            this.email = email
        }

        // A failure answers with an empty response and the error.
        defaultCall(
            {
                api.kickboxEmailVerification(
                    version = "v2",
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    body = body
                )
            },
            { data, _ ->
                callback.onResponse(data as KickboxResponse, null)
            },
            { _, error ->
                callback.onResponse(KickboxResponse(), error)
            })
    }

    override fun validateEmailOtp(otp: String, callback: CallBack.ValidateOtpCallback) {
        val sessionId = credentialsDataStore.getSsn()
        val sessionIdentifier = credentialsDataStore.getEmail2()

        val body = ValidateOtpRequest(
            otp = otp,
            blackbox = getBlackBox()
        )

        // Success reloads the user in a Main coroutine before passing the message and the
        // remaining attempts.
        defaultCall(
            {
                api.verifyChangeEmail(
                    version = "v2",
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    deviceId = getDeviceID(),
                    body = body
                )
            },
            { data, _ ->
                val response = data as ValidateOtpResponse
                coroutineScope.launch(Dispatchers.Main) {
                    getUser(sessionId, sessionIdentifier)
                    callback.onResponse(response.message, null, response.remainingAttempts)
                }
            }, { _, error ->
                callback.onResponse(null, error, null)
            })
    }

    override fun validatePhoneOtp(otp: String, callback: CallBack.ValidateOtpCallback) {
        val sessionId = credentialsDataStore.getSsn()
        val sessionIdentifier = credentialsDataStore.getEmail2()

        val body = ValidateOtpRequest(
            otp = otp,
            blackbox = getBlackBox()
        )

        // Phone variant of validateEmailOtp: success reloads the user in a Main coroutine before
        // answering.
        defaultCall(
            {
                api.verifyChangePhone(
                    version = "v2",
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    deviceId = getDeviceID(),
                    body = body
                )
            },
            { data, _ ->
                val response = data as ValidateOtpResponse
                coroutineScope.launch(Dispatchers.Main) {
                    getUser(sessionId, sessionIdentifier)
                    callback.onResponse(response.message, null, response.remainingAttempts)
                }
            }, { _, error ->
                callback.onResponse(null, error, null)
            })
    }

    override fun verifyEmail(token : String, callback: CallBack.ErrorCallback) {
        // Verifies an e-mail token within a new anonymous session.
        coroutineScope.launch(Dispatchers.IO) {
            when (val loginResponse = anonymousLogin()) {
                is Result.Success<LoginResponse> -> {
                    val sessionId = loginResponse.data.sessionId
                    val sessionIdentifier = loginResponse.data.sessionIdentifier
                    callVerifyEmailAPI(token, sessionId, sessionIdentifier, callback)
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onResponse(loginResponse.serverError)
                    }
                }
            }
        }
    }

    override fun verifyToken(resetPasswordToken : String, callback : CallBack.ResetPasswordCallback) {
        // Verifies a reset token within a new anonymous session.
        coroutineScope.launch(Dispatchers.IO) {
            when (val loginResponse = anonymousLogin()) {
                is Result.Success<LoginResponse> -> {
                    val sessionId = loginResponse.data.sessionId
                    val sessionIdentifier = loginResponse.data.sessionIdentifier
                    callVerifyTokenAPI(sessionId, sessionIdentifier, resetPasswordToken, callback)
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onResponse(null, loginResponse.serverError)
                    }
                }
            }
        }
    }
    /**
     * Success keeps the response headers, from which twoFAPromote reads its tokens; Error carries
     * the parsed ServerError.
     */
    sealed class Result<out T> {
        data class Success<out T>(val data: T, val headers: Headers? = null) : Result<T>()
        data class Error(val serverError: ServerError) : Result<Nothing>()
    }

    /**
     * Result of bodyless calls made through emptyCall.
     */
    sealed class EmptyResult {
        data class Success(val successful: Boolean) : EmptyResult()
        data class Error(val serverError: ServerError) : EmptyResult()
    }

}
