package com.calravex.sdk.util

import app.cashback.OptInResult
import injection.AppComponent
import com.calravex.sdk.model.API.AlertSettingsModel
import com.calravex.sdk.model.API.CreditScoreSimulationResponse
import com.calravex.sdk.model.API.HomeEquityResponse
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.API.PreApprovalCCResponse
import com.calravex.sdk.model.API.SaveAgreementsBodyRequest
import com.calravex.sdk.model.API.SavedAgreementResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.PurchasedCreditReport
import com.stack.api.swagger.models.TransactionPrivateData
import events.DefaultEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Cached values are held in memory only and are replaced wholesale by their setters. Cash profile
 * info is the one value also persisted.
 */
class HTTPRestClient : RestClient {

    private val timeoutEP = DefaultEventBus()

    /**
     * Must be assigned before any call. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var api: CalraVexClient

    //region Rest Client
    private var currentUser: com.calravex.sdk.model.User? = null

    private var cashProfileInfo: CashProfileInfo? = null

    private var offersPersonalLoan: List<PersonalLoan>? = null

    private var bankingPinToken: String? = null

    private var lastCreditReport: PurchasedCreditReport? = null

    private var plJaldelinResponse: PLJaldelinResponse? = null

    private var autoLoanPurchaseOverview: AutoLoan? = null

    private var topRefinanceOption: AutoLoan? = null

    private var recentTransactionList: ArrayList<TransactionPrivateData>? = null

    private var homeEquityLoans: HomeEquityResponse? = null

    private var mortgageList: List<Mortgage>? = null

    private var newCardSimulationResponse: CreditScoreSimulationResponse? = null

    private var paymentHistorySimulationResponse: PaymentHistorySimulationResponse? = null

    private var cardDeclinedSimulationResponse: CreditScoreSimulationResponse? = null

    private var alertSettings: AlertSettingsModel? = null

    /**
     * These flags stay false until their setters are called.
     */
    private var alveNexElegantFallback: Boolean = false

    private var personaLoansElegantFallback: Boolean = false

    private var creditCardsElegantFallback: Boolean = false

    private var jaldelinElegantFallback: Boolean = false
    //endregion

    override suspend fun <T> safeNoTimeoutCall(function: suspend () -> Response<T>): Result<T> {
        return try {
            val response = function()
            // Success needs both a 2xx status and a non-null body, so a 2xx with an empty body
            // goes to the error path.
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
        // Credentials are read before launching, so the request uses the values current at call
        // time even if they change later.
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        coroutineScope.launch(Dispatchers.IO) {
            val result = safeCall<PreApprovalCCResponse> {
                hostedAppInfoResponse(
                    sessionId,
                    sessionIdentifier,
                    issuer,
                    productId,
                    dictionary
                )
            }
            // The callback runs on the IO dispatcher, not the main thread. Any failure reaches it
            // as null, so callers can't tell failure kinds apart.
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
        // Each call emits a fresh OptInResult on this client's own bus instance.
        timeoutEP.emit(OptInResult())
    }

    override fun sendVerificationEmail(email: String, callback: CallBack.ErrorCallback) {
        // A missing `email2` becomes an empty string, but a missing `ssn` forces anonymous login
        // instead.
        val sessionIdentifier = credentialsDataStore.email2 ?: ""
        val sessionId = credentialsDataStore.ssn
        if (sessionId != null) {
            coroutineScope.launch(Dispatchers.IO) {
                callVerificationEmailAPI(email, sessionId, sessionIdentifier, callback)
            }
        } else {
            // No session yet: log in anonymously first, then send the e-mail with the new session.
            coroutineScope.launch(Dispatchers.IO) {
                // The anonymous session is passed straight to this one request. Nothing here saves
                // it to credentialsDataStore.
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
                        // Only this error path switches to the main thread before calling back.
                        // The success path stays on IO inside callVerificationEmailAPI's caller.
                        withContext(Dispatchers.Main) {
                            callback.onError(response)
                        }
                    }
                }
            }
        }
    }

    fun setAlertSettings(alertSettings: AlertSettingsModel?) {
        this.alertSettings = alertSettings
    }

    override fun setAutoLoanPurchaseOverview(autoLoanPurchaseOverview: AutoLoan?) {
        this.autoLoanPurchaseOverview = autoLoanPurchaseOverview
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
        cashProfileInfo = info
        // The field is set first, then the same value is persisted, so memory and store hold the
        // same object.
        AppComponent.instance().cashProfileStore().save(cashProfileInfo)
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

    /**
     * Same effect as setCurrentUser, but it takes a non-null user.
     */
    override fun setRestClientUser(user: com.calravex.sdk.model.User) {
        setCurrentUser(user)
    }

    fun setTopRefinanceOption(topRefinanceOption: AutoLoan?) {
        this.topRefinanceOption = topRefinanceOption
    }

    override fun submitCreditCardReview(creditCardId: String, request: SubmitReviewRequest, onSuccess: (SubmitReviewResponse) -> Unit, onError: (ServerError) -> Unit) {
        // Callbacks fire only for non-null values, so a null body on success or a null error on
        // failure calls neither callback. The version is the literal "v2" rather than apiVersion,
        // and `ssn` and `email2` are read when the call runs.
        defaultCall(
            { api.submitCreditCardReview("v2", creditCardId, credentialsDataStore.ssn, credentialsDataStore.email2, request) },
            onSuccessFunction = { response, _ -> response?.let { onSuccess(it) } },
            onErrorFunction = { _, error -> error?.let { onError(it) } }
        )
    }
}
