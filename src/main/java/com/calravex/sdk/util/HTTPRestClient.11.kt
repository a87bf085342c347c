package com.calravex.sdk.util

import cashback.flatMapSuccess
import injection.AppInjector
import app.wrapper.CashCardState
import com.calravex.R
import com.calravex.sdk.model.API.AnswersRequest
import com.calravex.sdk.model.API.BankingEnrollRequest
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.KickboxResponse
import com.calravex.sdk.model.TwoFAChallengeResponse
import com.calravex.sdk.model.TwoFAVerifyResponse
import com.calravex.sdk.util.CallBack.ApplyOfferCallBack
import com.calravex.sdk.util.CallBack.BankingEnrollCallback
import com.calravex.sdk.util.CallBack.KickboxResponseCallback
import com.calravex.sdk.util.CallBack.QuestionsCallBack
import com.calravex.sdk.util.CallBack.TwoFAChallengeCallback
import com.calravex.sdk.util.CallBack.TwoFAVerifyCallback
import com.calravex.sdk.util.CallBack.ValidateOtpCallback
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.getLoginAttributes
import com.calravex.util.getLoginPushNotificationObject
import io.reactivex.Single
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HTTPRestClient : RestClient {

    private lateinit var api: CalraVexClient

    private var apiKey: String

    private var temporalPassword: String

    private var bankingPinToken: String? = null

    private var deDupedAOOPCards: ArrayList<CreditCard>? = null

    private var homePageAllCards: List<CreditCard>? = null

    private var scoreOverTimeCreditCard: CreditCard? = null

    private fun twoFAChallengeSuccess(
        callback: TwoFAChallengeCallback,
        response: Any?,
        e: ServerError?
    ) {
        // The response must be a non-null TwoFAChallengeResponse. Otherwise the cast throws before
        // the callback runs.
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
        // The response must be a non-null TwoFAVerifyResponse. Otherwise the cast throws.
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
        // The callback gets the token held in client.bankingPinToken, not the response argument,
        // and its error is always null.
        callback?.onResponse(client.bankingPinToken, null)
    }

    private fun validateEmailSuccess(
        callback: KickboxResponseCallback,
        response: Any?,
        e: ServerError?
    ) {
        // The response must be a non-null KickboxResponse. Otherwise the cast throws.
        callback.onResponse(response as KickboxResponse, null)
    }

    private fun validateEmailError(
        callback: KickboxResponseCallback,
        response: Any?,
        e: ServerError?
    ) {
        callback.onResponse(null, e)
    }

    private fun validateEmailOtpSuccess(
        client: HTTPRestClient,
        email: String?,
        otp: String?,
        callback: ValidateOtpCallback,
        response: Any?,
        e: ServerError?
    ) {
        // Success does not reach the callback directly. The retry step runs on the IO dispatcher
        // with the first response.
        client.coroutineScope.launch(Dispatchers.IO) {
            validateEmailOtpRetry(client, email, otp, callback, response)
        }
    }

    private fun validateEmailOtpError(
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

    private fun validatePhoneOtpSuccess(
        client: HTTPRestClient,
        phone: String?,
        otp: String?,
        callback: ValidateOtpCallback,
        response: Any?,
        e: ServerError?
    ) {
        // Success does not reach the callback directly. The retry step runs on the IO dispatcher
        // with the first response.
        client.coroutineScope.launch(Dispatchers.IO) {
            validatePhoneOtpRetry(client, phone, otp, callback, response)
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
        // The default message applies when the status text contains the digit 5 anywhere (503 and
        // 415 both qualify), when no message is set, or when the code is NET_001.
        if (serverError.status.toString().contains("5")
            || serverError.errorMessage == null
            || serverError.code == "NET_001"
        ) {
            if (useElegantFallback) {
                // The elegant fallback replaces the message without consulting the client
                // configuration.
                serverError.errorMessage =
                    Companion.context.getString(R.string.server_default_login_elegant_fallback)
            } else {
                // The localized server_default_login string is the fallback handed to the
                // configuration lookup.
                serverError.errorMessage = AppInjector.appComponent().clientConfigurationManager.getErrorRequest(
                    16,
                    Companion.context.getString(R.string.server_default_login)
                )
            }
        }
    }

    override suspend fun anonymousLogin(): Result<LoginResponse> {
        val creditCardVisibilityUseCase = AppInjector.appComponent().creditCardVisibilityUseCase
        val loginRequest = LoginRequest()
        loginRequest.apiKey = apiKey
        loginRequest.pushNotification = getLoginPushNotificationObject()
        loginRequest.blackbox = blackBox
        loginRequest.attributes = getLoginAttributes()
        loginRequest.password = temporalPassword
        return safeCall {
            api.login(
                pathVersion = "v2",
                skipLoginCookie = "true",
                creditCardVisibilityEligible = creditCardVisibilityUseCase.isCreditCardVisible(),
                disableAppsFlyer = false,
                pushNotifications = null,
                testing = false,
                body = loginRequest
            )
        }.also {
            // The request is cleared after safeCall returns, whether the Result is a success or an
            // error.
            loginRequest.clear()
        }
    }

    override fun answerQuestions(
        answersRequest: AnswersRequest,
        isRequired: Boolean,
        callback: QuestionsCallBack
    ) {
        // A missing ssn becomes an empty string here, while email2 may still be passed as null.
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2
        coroutineScope.launch(Dispatchers.IO) {
            answerQuestionsFlow(
                isRequired,
                this@HTTPRestClient,
                sessionId,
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
        // Unlike answerQuestions and bankingEnroll, a missing ssn is passed on as null.
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        defaultCall(
            block = {
                api.getCreditRepairClickID(
                    pathVersion = "v2",
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier,
                    creditRepairId = creditRepair.creditRepairId,
                    clientType = clientType,
                    blackbox = base64,
                    isScotus = isPreFillActive
                )
            },
            onSuccess = { response, e ->
                applyCreditRepairSuccess(
                    callback,
                    response,
                    e
                )
            },
            onError = { response, e ->
                applyCreditRepairError(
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
                    // Enrollment status is tracked before the PIN step, so it is recorded even if
                    // that step fails.
                    AnalyticsManager.trackSesameWelvoNexLegal(
                        Companion.context,
                        result.data.enrollStatus
                    )
                    // This still runs on the IO dispatcher. Only the error branch switches to
                    // Main.
                    validateAndSetBankingPin(result.data, sessionId, sessionIdentifier, callback)
                }
                is Result.Error -> {
                    // Error delivery is moved to the main dispatcher before the callback is
                    // invoked.
                    withContext(Dispatchers.Main) {
                        bankingEnrollError(callback, result)
                    }
                }
            }
        }
    }

    override fun bankingOptOut(): Single<CashCardState> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        val client = this
        // bankingOptOutResult only sees responses that flatMapSuccess passes through as successes.
        return flatMapSuccess(
            convertToCashResponseSingle {
                api.bankingOptOut(
                    pathVersion = "v2",
                    sessionId = sessionId,
                    sessionIdentifier = sessionIdentifier
                )
            }
        ) { response -> bankingOptOutResult(client, response) }
    }

    override fun buildDedupedCardsArray(dedupedModulesList: List<Int>) {
        var list: ArrayList<CreditCard> = arrayListOf()
        getHomePageAllCards()?.let {
            // The list is built from CreditCard.cloneList, not from the list getHomePageAllCards
            // returns.
            list.addAll(CreditCard.cloneList(it))
        }
        // Module 5 moves the highest credit limit card to the front
        if (dedupedModulesList.indexOf(5) > -1) {
            val CLcard: CreditCard? = getHighestCreditLimitCLCard()
            if (CLcard != null) {
                var i = 0
                val size = list.size
                while (i < size) {
                    if (list[i].creditCardId == CLcard.creditCardId) {
                        // Only the first card with a matching id is removed. Breaking straight
                        // away also keeps the cached size from running past the shrunken list.
                        list.removeAt(i)
                        break
                    }
                    i++
                }
                // The moved card goes in as a new CreditCard built from it, not as the instance
                // itself.
                list.add(0, CreditCard(CLcard))
            }
        }
        // Module 8 moves the score over time card to the front
        if (dedupedModulesList.indexOf(8) > -1) {
            // This step runs after the module 5 step. When both modules are listed, the score over
            // time card ends up first and the highest credit limit card second, unless they share
            // an id.
            val SSOTcard: CreditCard? = scoreOverTimeCreditCard
            if (SSOTcard != null) {
                var j = 0
                // The bound is taken from the list as left by the module 5 step.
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
            // Doubling an empty list never grows it, so without the emptiness check this loop
            // would never end.
            val factor =
                5 // get use of some cards only once, but fill the array until there are at least 5 * dedupedModulesList.size cards
            // Each pass appends a copy of the whole list, so its size doubles until it reaches 5
            // entries per module. For example, 3 cards and 2 modules give a target of 10, and the
            // list grows 3 → 6 → 12. An empty module list gives a target of 0 and no passes.
            while (deDupedAOOPCards!!.size < factor * dedupedModulesList.size) {
                deDupedAOOPCards!!.addAll(CreditCard.cloneList(deDupedAOOPCards!!))
            }
        }
    }
}
