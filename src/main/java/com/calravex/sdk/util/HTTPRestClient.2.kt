package com.calravex.sdk.util

import android.annotation.SuppressLint
import android.content.Context
import injection.AppComponent
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.RemoteConfigManager
import com.calravex.util.extensions.getUserType
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HTTPRestClient {

    fun getBasicUserInfo(isInvisibleUser: Boolean, sessionId: String?, sessionIdentifier: String?, dorbeRaCallBack: CallBack.DorbeRaAndTrendsCallBack, rankingType: String?,
                         cciVersion: String?, guaranteeBadge: Boolean, isConsolidationEnabled: Boolean, shouldRequestNewCCSimulationData: Boolean, startTime: Long, afterDorbeRaOnly: CallBack.DorbeRaCallBack) {
        // All steps run in order on the IO dispatcher; each call finishes before the next starts.
        CoroutineScope(Dispatchers.IO).launch {
            // The banking pin token is fetched before the credit profile for invisible or
            // cash-enrolled users.
            if (isInvisibleUser || isUserEnrolledCash) {
                getBankingPinToken()
            }
            getUserDorbeRa(sessionId, sessionIdentifier, dorbeRaCallBack)
            getPLJaldelinFormDataLogin(sessionId, sessionIdentifier)
            checkHasCreditReports()

            val dorbeRa = getDorbeRa()
            // Both callbacks run on the main thread, afterDorbeRaOnly first, and receive
            // dorbeRa even when it is null.
            withContext(Dispatchers.Main) {
                // Elapsed milliseconds since startTime, e.g. 2500 if startTime was taken 2.5
                // seconds earlier.
                val loginTime = Date().time - startTime

                val userType = getCurrentUser()?.getUserType()
                userType?.let { AnalyticsManager.setCustomProperty("User Type", it) }

                AnalyticsManager.trackLoggedIn(HTTPRestClient.context, "Overview", loginTime,
                    dorbeRa?.isProfileRefresh, userType)

                afterDorbeRaOnly.onResponse(dorbeRa, null)
                dorbeRaCallBack.onResponse(dorbeRa, null)

            }

            // Later loads run only with a current user and profile, after the callbacks have
            // already fired.
            if (getCurrentUser() != null && dorbeRa != null) {
                getOffersAPISuggestedCards(sessionId, sessionIdentifier, rankingType,
                    cciVersion, guaranteeBadge)


                getOffersAPICreditCards(sessionId, sessionIdentifier, rankingType,
                    cciVersion, guaranteeBadge)

                val result = getOffersAPIHomePage(sessionId, sessionIdentifier, rankingType,
                    cciVersion, guaranteeBadge)
                if (result is HTTPRestClient.Result.Success) {
                    // On failure aoopOffersList keeps its previous value.
                    aoopOffersList = result.data.modules
                }

                // The calls between stop() and the start() below run while initializationActions
                // is stopped.
                AppComponent.getComponent().initializationActions().stop()
                getOffersAPIHomePageAll(sessionId, sessionIdentifier, rankingType, cciVersion, guaranteeBadge)
                getAlertSettings(sessionId, sessionIdentifier)
                getCreditMonitoringAlertsSuspend(1, null, sessionId, sessionIdentifier)
                getIDAlertsSuspend(1, null, sessionId, sessionIdentifier)

                if (!isConsolidationEnabled) {
                    val paymentHistoryResult = AppComponent.getComponent().inHousePaymentHistorySource().loadPaymentHistory()
                    this@HTTPRestClient.setPaymentHistorySimulationResponse(paymentHistoryResult)
                }

                if (shouldRequestNewCCSimulationData && !isConsolidationEnabled) {
                    val cardScoreDeclinedResult = AppComponent.getComponent().creditScoreSimulator().loadCreditScoreSimulation()
                    setCardDeclinedSimulationResponse(cardScoreDeclinedResult)
                }

                AppComponent.getComponent().initializationActions().start()

                if (!isConsolidationEnabled) {
                    val scoreOverTimeResult = AppComponent.getComponent().newCreditCardScoreOverTimeSource().loadScoreOverTime()
                    // getOrThrow cannot throw here because isSuccess was checked, and the card
                    // lookup runs only after scoreOverTimeData is set.
                    if (scoreOverTimeResult.isSuccess) {
                        scoreOverTimeData = scoreOverTimeResult.getOrThrow()
                        scoreOverTimeCreditCard = getFirstCardOver15PercentCreditLimitCard()
                    }
                }

                if (RemoteConfigManager.getBooleanValue("show_aoop_debtrelief") && canShowDebtReliefModule()) {
                    getDebtReliefAPIHomePage(sessionId, sessionIdentifier)
                }

                getTopAutoLoanRefinanceOption()
                getBestPersonalLoan(sessionId, sessionIdentifier)
                dorbeRa.creditScore.let {
                    // The range is inclusive: 549 triggers the request, 550 does not.
                    if (it in 300..549) getSelfLenderLoanWS(sessionId, sessionIdentifier)
                }

                getLexingtonCreditRepair(sessionId, sessionIdentifier)
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        val context: Context = AppComponent.getComponent().androidContext()
    }

    private fun notifyClientConfigurationError(callback: CallBack.ClientConfigurationCallback, loginResult: Result<LoginResponse>) {
        // The cast requires an error result; any other Result throws ClassCastException.
        callback.onResponse(null, (loginResult as Result.Error).serverError)
    }

}
