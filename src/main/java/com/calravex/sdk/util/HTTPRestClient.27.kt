package com.calravex.sdk.util

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.LogoutRequest
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.getLoginAttributes
import com.calravex.util.getLoginPushNotificationObject
import com.calravex.util.toKtResult
import app.injection.AppComponent2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HTTPRestClient : RestClient {

    private lateinit var apiKey: String

    lateinit var api: CalraVexClient

    override suspend fun loadInitialAlertsSuspend(
        emptyCallback: CallBack.EmptyCallback?,
        sessionId: String,
        sessionIdentifier: String?
    ) {
        // The launch returns at once, so this suspend function finishes before any alert is
        // fetched; callers learn of completion only through emptyCallback.
        coroutineScope.launch(Dispatchers.IO) {
            // Credit and ID alerts are fetched in parallel, then the badge is refreshed
            val getCMAlerts = async {
                getCMAlerts(sessionId, sessionIdentifier)
            }
            val getIDAlertsJob = async {
                getIDAlerts(sessionId, sessionIdentifier)
            }
            // Both fetches are awaited before the broadcast, so the badge refreshes once, after
            // credit and ID alerts have both finished.
            getCMAlerts.await()
            getIDAlertsJob.await()
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("UPDATE_ALERT_BADGE_INTENT"))
            // The callback always runs on the main thread.
            withContext(Dispatchers.Main) {
                notifyAlertsLoaded(emptyCallback)
            }
        }
    }

    override fun logOut() {
        clearValues()
        AppComponent2.getCompanionInstance().logoutUseCase.execute()
    }

    override fun login(
        email: String,
        password: String,
        isPreScreen: Boolean,
        isMFA: Boolean,
        persist: Boolean,
        loginCallback: LoginCallback
    ) {
        // Use cases and offer flags are read on the calling thread before the IO launch, so the
        // request uses the flag values current at call time.
        val creditCardVisibilityUseCase = AppComponent2.getCompanionInstance().creditCardVisibilityUseCase()
        val offerExperimentFlags = AppComponent2.getCompanionInstance().offerExperimentFlags()
        val concora = offerExperimentFlags.concoraOfferFlag()
        val consumerConnect = offerExperimentFlags.consumerConnectOfferFlag()
        val showPoorApprovalOdds = offerExperimentFlags.poorOfferFlag()
        val sharedPrefDelegate = AppComponent2.getCompanionInstance().profileSettings()
        val loginRequest = LoginRequest().apply {
            this.email = email
            this.password = password
            // The session identifier is sent only when persist is set.
            if (persist) {
                sessionIdentifier = credentialsDataStore.email2
            }
            this.apiKey = this@HTTPRestClient.apiKey
            pushNotification = getLoginPushNotificationObject()
            blackbox = getBlackBox()
            attributes = getLoginAttributes()
        }

        coroutineScope.launch(Dispatchers.IO) {
            when (val result = safeCall { loginRequest(creditCardVisibilityUseCase, isPreScreen, concora, consumerConnect, showPoorApprovalOdds, isMFA, loginRequest) }) {
                is Result.Success<LoginResponse> -> {
                    loginRequest.clear()
                    // A success without a userId or a sessionId skips tracking and neither handler
                    // runs, so loginCallback is not called for it.
                    if (result.data.userId != null && result.data.sessionId != null) {
                        getMixpanelTracker().identify(result.data.userId)
                        AnalyticsManager.setCustomProperty("User ID", result.data.userId)
                        AnalyticsManager.trackUserToken(
                            context = context,
                            eventName = "Logged In",
                            userToken = result.data.userId
                        )
                        withContext(Dispatchers.Main) {
                            handleLoginSuccess(sharedPrefDelegate, email, result, password, loginCallback)
                        }
                    }
                }

                is Result.Error -> {
                    // Errors reach handleLoginError on the main thread.
                    withContext(Dispatchers.Main) {
                        handleLoginError(result, loginCallback)
                    }
                }
            }
        }
    }

    override fun logoutAPI() {
        // Session values are read before the launch, so the logout call uses the credentials
        // present when logoutAPI was called, even if they are cleared meanwhile.
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2

        coroutineScope.launch(Dispatchers.IO) {
            val logoutRequest = LogoutRequest()
            logoutRequest.loginPushNotification = getLoginPushNotificationObject()
            safeCall { api.logout(sessionId, sessionIdentifier, logoutRequest) }
        }
    }

    fun markAllCreditAlertsViewed(listID: MutableList<Long>, callback: CallBack.EmptyCallback) {
        // The count is taken before the launch, so later changes to the size of listID do not
        // alter it.
        var i = listID.size
        coroutineScope.launch(Dispatchers.IO) {
            markCreditAlertsViewed(listID, this@HTTPRestClient, i, callback)
        }
    }

    fun markAllIDAlertsViewed(listID: MutableList<Long>, callback: CallBack.EmptyCallback) {
        var i = listID.size
        coroutineScope.launch(Dispatchers.IO) {
            markIDAlertsViewed(listID, this@HTTPRestClient, i, callback)
        }
    }

    override suspend fun markBannerClosed(bannerId: String): kotlin.Result<DefaultMessageResponse> {
        val sessionId = credentialsDataStore.ssn
        val sessionIdentifier = credentialsDataStore.email2
        val result = safeCall {
            api.markBannerClosed(
                getApiVersion(),
                sessionId,
                sessionIdentifier,
                bannerId = bannerId
            )
        }
        return result.toKtResult()
    }
}
