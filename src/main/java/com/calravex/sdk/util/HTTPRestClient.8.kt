package com.calravex.sdk.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cashback.ResourceText
import cashback.mapResponse
import app.wrapper.CashCardError
import com.calravex.cashbase.data.model.error.CashGlobalServerError
import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.OfferReviewsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.personalizationmodule.Module
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.OffersModule
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.PurchasedCreditReportsResponse
import com.calravex.sdk.model.User
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.CSPreferences
import injection.AppComponent
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import app.wrapper.CashCardState
import wrapper.ErrorWrapper
import app.wrapper.ValueWrapper
import java.io.IOException

class HTTPRestClient private constructor(context: Context) : RestClient {

    private var currentUser: User? = null
    private var cashProfileInfo: CashProfileInfo? = null
    private var bankingPinToken: String? = null
    var dorbeRa: DorbeRa? = null
    private var hasPurchasedCreditReports: Boolean? = null
    private var lastCreditReport: PurchasedCreditReport? = null
    private var alveNexElegantFallback: Boolean = false

    lateinit var api: CalraVexClient

    private fun getAlveNexPurchaseSuccess(callback: CallBack.AutoLoanCallback, o: Any?, error: ServerError?) {
        // The unchecked cast throws ClassCastException if the body is not an AutoLoanResponse.
        callback.onResponse(o as AutoLoanResponse, null)
    }

    private fun getAlveNexPurchaseFailure(callback: CallBack.AutoLoanCallback, o: Any?, error: ServerError?) {
        callback.onResponse(null, error)
    }

    private fun getAlveNexRefinanceSuccess(callback: CallBack.AutoLoanCallback, o: Any?, error: ServerError?) {
        callback.onResponse(o as AutoLoanResponse, null)
    }

    private fun getAlveNexRefinanceFailure(callback: CallBack.AutoLoanCallback, o: Any?, error: ServerError?) {
        // True only when the failure carries the NET_001 code that createServerError gives to
        // IOExceptions; any other failure, including a null error, resets it to false.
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

    private fun bankingOptOutResponse(optOutResponse: EmptyResponse) = getCsUser().mapResponse { optOutResponse }

    private fun cashLoginSuccess(callback: CallBack.BankingEnrollCallback?, responseProfileInfo: CashProfileInfo): Unit? {
        // Set before the profile is stored, so the store and the broadcast receivers see the
        // version. It is empty when there is no secured card.
        responseProfileInfo.builderVersion = responseProfileInfo.securedCard?.cbVersion ?: ""
        cashProfileInfo = responseProfileInfo
        AppComponent.instance().cashProfileInfoStore.update(cashProfileInfo)
        // The broadcast is synchronous, so receivers have run against the updated store before the
        // callback fires.
        LocalBroadcastManager.getInstance(Companion.getContext())
            .sendBroadcastSync(Intent("DORBERA_REFRESHED"))
        // Passes the stored bankingPinToken, which may still be null, rather than anything from
        // this response.
        return callback?.onResponse(bankingPinToken, null)
    }

    // Wraps a server call into a Single that always emits either the body or an unmapped cash error.
    private fun <D : Any> convertToCashResponseSingle(function: suspend () -> Response<D>): Single<CashCardState> {
        // Failures are emitted through onSuccess, so subscribers never get onError from a server
        // failure.
        return Single.create<CashCardState> { emitter ->
            defaultCall(function, { o, _ ->
                emitter.onSuccess(ValueWrapper(o as D))
            }, { _, error ->
                emitter.onSuccess(ErrorWrapper(CashCardError(CashGlobalServerError.UNMAPPED, ResourceText(error?.errorMessage ?: ""))))
            })
        }.subscribeOn(Schedulers.io())
    }

    internal fun createServerError(e: Throwable): ServerError {
        val error = ServerError(e)
        // Only I/O failures get a fixed code and message, so callers can tell a network problem
        // apart from a server error by checking code == "NET_001".
        if (e is IOException) {
            error.errorMessage = "NET_001"
            error.code = "NET_001"
        }

        return error
    }

    internal val clientType: String
        get() = CSPreferences.getClientType()

    private fun creditCardReviewsSuccess(callback: (Any?) -> (Unit), o: Any?, error: ServerError?) {
        // A body of another type reaches the callback as null. On failure the same callback gets a
        // ServerError, so listeners must check the type.
        callback(o as? OfferReviewsResponse)
    }

    private fun creditCardReviewsFailure(callback: (Any?) -> (Unit), o: Any?, error: ServerError?) {
        callback(error)
    }

    private fun checkCapitalOnePreScreen(offersModules: List<OffersModule>?) {
        // A null list returns without acknowledging. The prescreen is acknowledged at most once,
        // however many modules need it.
        for (module in offersModules ?: return) {
            if (module.needCapOnePrescreenAcknowledge) {
                AppComponent.instance().capitalOnePreScreenUseCase.acknowledge()
                break
            }
        }
    }

    private fun checkModuleCapitalOnePreScreen(offersModules: List<Module?>?) {
        for (module in offersModules ?: return) {
            // Null entries are skipped.
            if (module?.needCapOnePrescreenAcknowledge == true) {
                AppComponent.instance().capitalOnePreScreenUseCase.acknowledge()
                break
            }
        }
    }

    /**
     * Empty or missing items leave both fields unchanged. They are not reset to false or null.
     */
    private fun checkHasCreditReports(callback: HTTPRestClient, response: PurchasedCreditReportsResponse?, error: ServerError?) {
        val items = response?.items
        if (items != null && items.isNotEmpty()) {
            AnalyticsManager.setCustomProperty("Number of Past Reports", items.size.toString())
            callback.hasPurchasedCreditReports = true
            // The first item is taken as the last report.
            callback.lastCreditReport = items[0]
        }
    }

    // Picks the cheapest 60-month purchase offer as the overview loan.
    private suspend fun getAutoPurchaseOnOverviewCall(loanAmount: Int, callback: CallBack.AutoLoanPurchaseCallback? = null) = when (val result = safeCall {
        val ssn = getCredentialsDataStore().ssn ?: ""
        val email = getCredentialsDataStore().email2 ?: ""
        val state = getCurrentUser()?.primaryAddress?.state
        // A missing income is sent as 0.
        val annualIncome = getCurrentUser()?.annualIncome
        val creditScore = dorbeRa?.creditScore
        api.getAlveNex("v2", ssn, email, 1, 50, "PURCHASE_NEW", loanAmount, state, creditScore, annualIncome?.toInt() ?: 0, null, null, "monthlyPayment")
    }) {
        is Result.Error -> {
            // The callbacks run on the main thread. The request itself runs on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) { autoPurchaseOnOverviewFailed(callback, result) }
        }
        is Result.Success -> {
            // Entries without a monthly payment or with a term other than 60 are dropped first.
            // For example, offers (48 months, 250), (60, 320) and (60, 290) give the 290 offer. If
            // nothing is left, null is passed.
            setAutoLoanPurchaseOverview(result.data.items.filter { it.monthlyPayment != null }.filter { it.term == 60 }.minByOrNull { it.monthlyPayment })
            withContext(Dispatchers.Main) { autoPurchaseOnOverviewSelected(callback = callback, client = this@HTTPRestClient) }
        }
    }

}
