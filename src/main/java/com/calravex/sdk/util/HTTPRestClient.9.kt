package com.calravex.sdk.util

import android.content.Context
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.API.OfferReviewsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CSUser
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.CreditMonitoringAlertResponse
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.GetCreditReportResponse
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.IDAlertResponse
import com.calravex.sdk.model.KYCVerificationResponse
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.formatAggregatorOffers
import com.calravex.sdk.util.CallBack.AlertsCallback
import com.calravex.sdk.util.CallBack.DorbeRaAndTrendsCallBack
import com.calravex.sdk.util.CallBack.GetCreditReportCallback
import com.calravex.sdk.util.CallBack.KYCVerificationCallback
import com.calravex.sdk.util.CallBack.PLJaldelinFormDataCallBack
import com.calravex.sdk.util.CallBack.PLJaldelinResponseCallback
import com.calravex.tracking.MixpanelTracker
import com.calravex.util.CSPreferences
import com.calravex.util.getTopAutoloanRefinance
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HTTPRestClient private constructor(context: Context) : RestClient {
    private var dorbeRaTrends: DorbeRaTrends? = null
    private var creditMonitoringAlerts: ArrayList<CreditMonitoringAlert>? = null
    internal var hasMoreCMAlerts = false
    internal var dorbeRa: DorbeRa? = null
    private var idAlerts: ArrayList<IDAlert>? = null
    internal var hasMoreIDAlerts = false
    private var personaLoansElegantFallback = false
    private var plJaldelinFormData: PLJaldelinRequestModel? = null
    private var topRefinanceOption: AutoLoan? = null

    private val mixpanelTracker by lazy { MixpanelTracker.instance }

    /**
     * Instances come only through SingletonHolder, since the constructor is private.
     */
    companion object : SingletonHolder<HTTPRestClient, Context>(::HTTPRestClient) {
        private const val VERSION_2 = "v2"
        private const val KYC_PASS = "KYC_PASS"
        private const val KYC_FAIL = "KYC_FAIL"
        private val defaultGson: Gson = Gson()
        private val customGson: Gson =  GsonBuilder()
            .registerTypeAdapter(com.calravex.sdk.model.DateTime::class.java, DateDeserializer())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .excludeFieldsWithoutExposeAnnotation()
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
        override fun getInstance(context: Context): HTTPRestClient {
            return super.getInstance(context)
        }
    }

    /**
     * Must be set before any request method runs, or the first access throws.
     */
    internal lateinit var api: CalraVexClient

    internal suspend fun getCreditMonitoringAlertsSuspend(page: Int, callback: AlertsCallback, sessionId: String, sessionIdentifier: String) {
        when (val response =
            safeCall { api.getCreditAlerts(VERSION_2, sessionId, sessionIdentifier, page) }) {

            is Result.Success<CreditMonitoringAlertResponse> -> {
                hasMoreCMAlerts = response.data.hasMoreItems()
                // Only page 1 replaces the cached list; later pages go to the callback but are
                // never added to the cache. A null item list is cached as an empty list.
                if (page == 1) {
                    creditMonitoringAlerts =
                        if (response.data.items != null) ArrayList(response.data.items) else ArrayList()
                }
                // Callbacks always run on the main thread, even though the request ran on the
                // caller's dispatcher.
                withContext(Dispatchers.Main) {
                    callback.onResponse(response.data.items, null)
                }
            }

            is Result.Error -> {
                // Any failure drops the cached alerts, and the callback gets (null, null), so the
                // server error is not passed on.
                creditMonitoringAlerts = null
                withContext(Dispatchers.Main) {
                    callback.onResponse(null, null)
                }
            }
        }

    }

    internal suspend fun getIDAlertsSuspend(page: Int, callback: AlertsCallback, sessionId: String, sessionIdentifier: String) {
        when (val response =
            safeCall { api.getIDAlerts(VERSION_2, sessionId, sessionIdentifier, page) }) {

            is Result.Success<IDAlertResponse> -> {
                hasMoreIDAlerts = response.data.hasMoreItems()
                if (page == 1) {
                    // As with credit alerts, only the first page is cached and later pages leave
                    // the cache as it is.
                    idAlerts = ArrayList(response.data.items)
                }
                withContext(Dispatchers.Main) {
                    callback.onResponse(response.data.items, null)
                }
            }

            is Result.Error -> {
                idAlerts = null
                withContext(Dispatchers.Main) {
                    callback.onResponse(null, null)
                }
            }
        }
    }

    // Collects the ID alerts of every given category on the IO dispatcher
    internal suspend fun getIDAlertsByCategorySuspend(page: Int, categories: Array<String>, sessionId: String, sessionIdentifier: String): ArrayList<IDAlert> {
        // Categories are fetched one after another into one shared list, so alerts keep the order
        // of the given categories. A failed category is skipped silently, and no categories gives
        // an empty list.
        val alerts = ArrayList<IDAlert>()
        return getCoroutineScope().async(Dispatchers.IO) {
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
        client.dorbeRaTrends = (result).getTrends()
        back.onResponse(result, null)
    }

    private fun getTimeout(): Int {
        // -1 means no custom timeout is stored, so the 60 default applies. A stored 30 gives 30.
        return if (CSPreferences.getCustomTimeout() != -1) CSPreferences.getCustomTimeout() else 60
    }


    //region Onboarding/KYC Verification
    private fun onKYCVerificationError(callback: KYCVerificationCallback, result: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    private fun onKYCVerificationResult(callback: KYCVerificationCallback, result: Any?, error: ServerError?) {
        callback.onResponse(result as KYCVerificationResponse, null)
    }

    // A forced KYC result from the preferences overrides the given status
    private fun getKYCStatus(status: String): String {
        var kycStatus = status
        // 1 forces a pass and 2 forces a fail; any other stored value keeps the status passed in.
        if (CSPreferences.getForceKYCResult() == 1) {
            kycStatus = KYC_PASS
        } else if (CSPreferences.getForceKYCResult() == 2) {
            kycStatus = KYC_FAIL
        }
        return kycStatus
    }


    private fun onDorbeRaRequest(client: HTTPRestClient, url: String, user: String, back: DorbeRaAndTrendsCallBack, result: Any?, error: ServerError?) {
        client.defaultCall(
            requestMethod = { client.api.getDorbeRa(url, user) },
            successMethod = { result, _ ->
                val dorbeRa = result as DorbeRa
                client.dorbeRa = dorbeRa
                client.dorbeRaTrends = dorbeRa.getTrends()
                back.onResponse(dorbeRa, null)
            },
            errorMethod = { _, serverError -> back.onResponse(null, serverError) }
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
        // The request runs on the IO dispatcher, and the emitter gets the result from there.
        client.getCoroutineScope().launch(Dispatchers.IO) {
            client.defaultCall(
                requestMethod = { client.api.getCsUser(tokenKey, userId) },
                successMethod = { result, _ ->
                    val user = result as? CSUser
                    if(user != null) {
                        emitter.onSuccess(user)
                    }
                },
                errorMethod = { _ ,_ ->
                    emitter.onError(Throwable("Error getting CS-User"))
                }
            )
        }
    }

    private fun onPLJaldelinFormDataResult(client: HTTPRestClient, back: PLJaldelinFormDataCallBack, result: Any?, error: ServerError?) {
        client.plJaldelinFormData = result as PLJaldelinRequestModel
        back.onResponse(result, null)
    }

    private fun onPersonalLoanReviewsResult(fetchCSUser: (offerReviewResponse: OfferReviewsResponse?) -> Unit, result: Any?, error: ServerError?) {
        fetchCSUser(result as? OfferReviewsResponse)
    }

    private fun onPersonalLoanReviewsError(completion: (error: ServerError?)-> Unit, result: Any?, error: ServerError?) {
        completion(error)
    }

    private fun onPLJaldelinFormDataError(client: HTTPRestClient, back: PLJaldelinFormDataCallBack,  result: Any?, error: ServerError?) {
        // Only the error code NET_001 turns the fallback on; every other error, including a null
        // one, turns it off again.
        client.personaLoansElegantFallback = error?.code == "NET_001"
        back.onResponse(null, error)
    }

    private fun onPreApprovalPLError(callback: PLJaldelinResponseCallback, result: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    private fun onPreApprovalPLResult(callback: PLJaldelinResponseCallback, result: Any?, error: ServerError?) {
        val response = result as PLJaldelinResponse
        // Aggregator offers are formatted in place before the response reaches the callback.
        response.formatAggregatorOffers()
        callback.onResponse(response, null)
    }

    private fun onTopAutoLoanRefinanceResult(client: HTTPRestClient, relatedAutoLoanAccount: DebtAnalysisAccount, result: AutoLoanResponse?, error: ServerError?) {
        result?.let {
            // Needs both no error and at least one item. Otherwise the earlier top refinance
            // option stays in place.
            if (error == null && it.items?.isNotEmpty() == true) {
                // The linked debt account is set on the chosen option, so later readers of the
                // cached option can reach it.
                client.topRefinanceOption = getTopAutoloanRefinance(it.items!!)
                client.topRefinanceOption?.let { autoloan ->
                    autoloan.relatedAutoLoan = relatedAutoLoanAccount
                }
            }
        }
    }
}
