package com.calravex.sdk.util

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.NotificationSettingItem
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.ViewedAlertRequest
import com.calravex.util.RemoteConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class HTTPRestClient : RestClient {
    private lateinit var api: CalraVexClient
    private var dorbeRa: DorbeRa? = null
    private var paymentHistorySimulationResponse: PaymentHistorySimulationResponse? = null

    private var selfLenderOverTimeData: ScoreOverTimeData? = null

    override fun creditAlertViewed(alertId: Long, callback: CallBack.AlertViewedCallback) {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        val request = ViewedAlertRequest()
        request.viewed = true

        defaultCall(
            func = { api.creditAlertViewed("v2", sessionId, sessionIdentifier, alertId, request) },
            callbackSucess = { o: Any?, e: ServerError? -> callback.onResponse(o as AlertViewedResponse?, e) },
            callbackError = { o: Any?, e: ServerError? -> callback.onResponse(null, e) })
    }

    /**
     * Runs the request on IO and always delivers exactly one callback on Main. Failed responses
     * and thrown errors both become a ServerError, with null data.
     */
    override fun <T> defaultCall(
        func: suspend () -> Response<T>,
        callbackSucess: (data: Any?, error: ServerError?) -> Unit,
        callbackError: (data: Any?, error: ServerError?) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val response = func()
                if (response.isSuccessful) {
                    // A successful response may still carry a null body.
                    withContext(Dispatchers.Main) { callbackSucess(response.body(), null) }
                } else {
                    val error = handleResponseError(response)
                    withContext(Dispatchers.Main) { callbackError(null, error) }
                }
            } catch (throwable: Throwable) {
                val error = createServerError(throwable)
                withContext(Dispatchers.Main) { callbackError(null, error) }
            }
        }
    }

    /**
     * Failures are returned as EmptyResult.Error instead of thrown.
     */
    override suspend fun emptyCall(function: suspend () -> Response<Void>): EmptyResult {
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
        // A missing ssn is sent as an empty string here.
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        coroutineScope.launch(Dispatchers.IO) {
            // The enrollLater response is not inspected. An exception from either call ends the
            // coroutine before onSuccess.
            api.enrollLater("v2", sessionId, sessionIdentifier)
            getUser(sessionId, sessionIdentifier)
            withContext(Dispatchers.Main) {
                callback.onSuccess()
            }
        }
    }

    override suspend fun fetchNotificationToggleOptions(): Result<NotificationSettingItem> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        return safeCall {
            api.getNotificationToggleOptions(apiVersion, sessionId, sessionIdentifier)
        }
    }

    /**
     * The session is cleared before SESSION_INVALIDATED goes out to in-process receivers.
     */
    fun forceTimeout() {
        logOut()
        val instance = LocalBroadcastManager.getInstance(context)
        instance.sendBroadcast(Intent("SESSION_INVALIDATED"))
        sendTimeoutEP()
    }

    override fun forgotPasswordSendEmail(email: String, callback: CallBack.ErrorCallback) {
        coroutineScope.launch(Dispatchers.IO) {
            val anonymousLoginResponse = anonymousLogin()
            when (anonymousLoginResponse) {
                is Result.Success -> {
                    val request = ResetPasswordRequest()
                    request.email = email
                    request.blackbox = blackBox

                    // The reset request uses the anonymous session's ids, not those in
                    // credentialsDataStore.
                    val sessionId = anonymousLoginResponse.data.sessionId
                    val sessionIdentifier = anonymousLoginResponse.data.sessionIdentifier

                    callForgotPasswordResetAPI(sessionId, sessionIdentifier, request, callback)
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        callback.onError(anonymousLoginResponse.error)
                    }
                }
            }
        }
    }

    /**
     * Returns the entry at the 1-based position in priority order, or -1 when no profile is loaded
     * or the position is past the end. Position must be at least 1. Example: if only the credit
     * usage and credit limit flags are on and the usage grade is "B", the list is [0, 3]; position
     * 2 gives 3 and position 3 gives -1.
     */
    override fun getAOOPAction(position: Int): Int {
        val profile = dorbeRa ?: return -1
        // The order of the adds below sets the priority: 6, 5, 8, 7, 4, 0, 2, 3.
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

        // Needs at least two removable negative marks, a simulation result and a lexingtonLaw
        // value.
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
            // Offered only when the payment history grade is neither "A" nor "B".
            if (negativeMarks.grade != "A" && negativeMarks.grade != "B" && lexingtonLaw != null && canShowDorviRelOffer()) {
                aoopList.add(4)
            }
        }

        if (RemoteConfigManager.getBooleanValue("show_aoop_creditusage")
            && profile.creditScoreAnalysis.creditUsage.grade != "A"
        ) {
            aoopList.add(0)
        }

        // Only for profiles with fewer than 6 long-term accounts.
        if (RemoteConfigManager.getBooleanValue("show_aoop_creditfoundation")
            && profile.creditScoreAnalysis.accountMix.longTermAccountsCount < 6
        ) {
            aoopList.add(2)
        }

        // Added whenever its flag is on, so with that flag on the list is never empty.
        if (RemoteConfigManager.getBooleanValue("show_aoop_creditlimit")) {
            aoopList.add(3)
        }

        return if (aoopList.size >= position) aoopList[position - 1] else -1
    }

    /**
     * Holds the single entry 22 only once a credit profile is loaded.
     */
    override fun getAOOPActions(): List<Int> {
        val aoopList = ArrayList<Int>()
        if (dorbeRa != null) {
            aoopList.add(22)
        }
        return aoopList
    }

    override suspend fun getAccessToken(): Result<Any> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        return safeCall {
            api.getAccessToken(apiVersion, sessionId, sessionIdentifier)
        }
    }

    override fun getAction1PotentialScoreIncrease(): Int {
        return when (sesamePotentialAction1) {
            5 -> {
                newCardSimulationModel.scoreIncrease
            }

            6 -> {
                // Missing self-lender data counts as no increase.
                getSelfLenderOverTimeData()?.getScoreChange(
                    8,
                    "Average"
                ) ?: 0
            }

            7 -> {
                paymentHistorySimulationScoreIncrease
            }

            else -> {
                0
            }
        }
    }

    override fun getAction2Position(aoopModuleList: List<Int?>): Int {
        // 0 for an empty list, otherwise 1.
        return if (aoopModuleList.isEmpty()) 0 else 1
    }

}
