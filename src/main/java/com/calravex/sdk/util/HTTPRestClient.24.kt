package com.calravex.sdk.util

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PersonalLoanPreApprovalRequest
import com.calravex.sdk.model.PurchasedCreditReportsResponse
import com.calravex.sdk.model.Trend
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.CSPreferences
import com.calravex.util.extensions.shouldTrackQuestionsError
import com.stack.api.swagger.models.TransactionPrivateData
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class HTTPRestClient : RestClient {

    internal lateinit var api: CalraVexClient
    private var dorbeRaTrends: DorbeRaTrends? = null
    private var preApprovedCards: List<CreditCard>? = null
    /**
     * Only this class can change the flag; callers can only read it.
     */
    var jaldelinElegantFallback: Boolean = false
        private set
    private var rewardsCards: List<CreditCard>? = null
    private var recentTransactionList: ArrayList<TransactionPrivateData>? = null

    override fun getQuestions(
        tuOtp: String?,
        tuSessionId: String?,
        callback: CallBack.QuestionsCallBack
    ) {
        // The OTP is stored in preferences before the request is sent.
        CSPreferences.questionsTuOtp = tuOtp

        val dataStore = getCredentialsDataStore()
        // The TransUnion session id is saved as the refresh token before the request goes out.
        dataStore.refreshToken = tuSessionId
        // A missing ssn is sent as an empty string rather than null.
        val sessionId = dataStore.ssn ?: ""
        val sessionIdentifier = dataStore.email2

        getCoroutineScope().launch(Dispatchers.IO) {
            when (val result = safeCall { api.getQuestions(sessionId, sessionIdentifier, tuSessionId, tuOtp) }) {
                is Result.Success -> {
                    // Refresh the user before handing the questions back.
                    getUser(sessionId, sessionIdentifier)
                    withContext(Dispatchers.Main) { callback.onResponse(result.data, null) }
                }
                is Result.Error -> {
                    // Only some error codes are tracked, but every error still reaches the
                    // callback.
                    if (shouldTrackQuestionsError(result.serverError.code)) {
                        AnalyticsManager.trackSignupServerError(result.serverError.code)
                    }
                    withContext(Dispatchers.Main) { callback.onResponse(null, result.serverError) }
                }
            }
        }
    }




    override fun getPreviousRefreshedDate(): Date? {
        return Trend.getPreviousUpdatedDate(dorbeRaTrends?.creditScoreRefreshAsTrend)
    }

    override fun getPreApprovalPLResponse(
        request: PLJaldelinRequestModel,
        callback: CallBack.PLJaldelinResponseCallback
    ) {
        val dataStore = getCredentialsDataStore()
        val sessionId = dataStore.ssn
        val sessionIdentifier = dataStore.email2

        val currentUser = getCurrentUser()
        // With no current user, the residence type becomes an empty string.
        val residenceType = currentUser?.jaldelinFormResidenceType ?: ""
        request.residenceType = residenceType

        // Address fields are overwritten only when the user has a primary address, and missing
        // parts become empty strings. Otherwise the request keeps the values it came with.
        getCurrentUser()?.primaryAddress?.let { primaryAddress ->
            request.street = primaryAddress.street ?: ""
            request.unit = primaryAddress.unit ?: ""
            request.city = primaryAddress.city ?: ""
            request.state = primaryAddress.state ?: ""
            request.zip = primaryAddress.zip ?: ""
        }

        // A blank form phone number falls back to the one on the user's profile.
        defaultCall(
            { api.getPreApprovalPLResponse("v2", sessionId, sessionIdentifier, PersonalLoanPreApprovalRequest(request.amount, request.incomeType, getCurrentUser()?.annualIncome?.toInt(), request.partner, request.purpose, request.residenceType, request.street, request.unit, request.city, request.state, request.zip, request.consentText, request.qsecc, if (request.contactPhoneNumber.isEmpty()) getCurrentUser()?.contactPhoneNumber else request.contactPhoneNumber, userId = getCurrentUser()?.userId, emptyContactPhoneNumber = true)
            ) },
            { response, serverError -> callback.onResponse(response as PLJaldelinResponse, null) },
            { response, serverError -> callback.onResponse(null, serverError) }
        )
    }
    override fun getPreApprovedCards(): List<CreditCard>? {
        return preApprovedCards
    }

    override fun getPremiumDashboardInfo(callback: CallBack.EmptyCallback) {
        val sessionId = getCredentialsDataStore().ssn ?: ""
        val sessionIdentifier = getCredentialsDataStore().email2
        getCoroutineScope().launch(Dispatchers.IO) {
            getPremiumDashboardInfoSuspend(callback, sessionId, sessionIdentifier)
        }
    }

    override suspend fun getPremiumDashboardInfoSuspend(callback: CallBack.EmptyCallback, sessionId: String,
                                                        sessionIdentifier: String?) {
        val coroutineScope = getCoroutineScope()

        // The launch returns at once, so this function does not wait for the seven loads to
        // finish; only the callback signals completion.
        coroutineScope.launch(Dispatchers.IO) {

            // The seven loads run concurrently, and the callback fires only after all of them
            // complete. If any load throws, awaitAll rethrows and the callback is never invoked.
            listOf(
                async { allLoad1(sessionId, sessionIdentifier) },
                async { allLoad2(sessionId, sessionIdentifier) },
                async { allLoad3(sessionId, sessionIdentifier) },
                async { allLoad4(sessionId, sessionIdentifier) },
                async { allLoad5(sessionId, sessionIdentifier) },
                async { allLoad6(sessionId, sessionIdentifier) },
                async { allLoad7(sessionId, sessionIdentifier) }
            ).awaitAll()

            // The callback runs on the main thread, after the IO work.
            withContext(Dispatchers.Main) { callback.onResponse() }
        }
    }

    override fun getPurchasedCreditReports(callback: CallBack.PurchasedCreditReportsCallback) {
        getCoroutineScope().launch(Dispatchers.Main) {
            val sessionId = getCredentialsDataStore().ssn
            val sessionIdentifier = getCredentialsDataStore().email2
            defaultCall(
                { loadPurchasedCreditReports(sessionId, sessionIdentifier) },
                { response, serverError -> callback.onResponse(response as PurchasedCreditReportsResponse, null) },
                { response, serverError -> callback.onResponse(null, serverError) }
            )
        }
    }

    /**
     * Returns the held list itself, or null if nothing has been stored.
     */
    fun getRecentTransactionList(): ArrayList<TransactionPrivateData>? = recentTransactionList

    override fun getRewardsCards(): List<CreditCard> {
        // Never null: callers get an empty list until rewards cards are stored.
        return rewardsCards ?: ArrayList()
    }

}
