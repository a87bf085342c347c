package com.calravex.sdk.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.API.PlaidLinkTokenResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.model.API.personalizationmodule.CreditCardOfferModule
import com.calravex.sdk.model.API.personalizationmodule.Module
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardModuleType
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.NotificationBanner
import com.calravex.sdk.model.OffersModule
import com.calravex.sdk.model.Trend
import com.calravex.sdk.model.User
import com.calravex.tracking.MixpanelTracker
import com.calravex.util.addTrackingUserIDs
import injection.AppComponent
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.Retrofit

class HTTPRestClient(context: Context) : RestClient {

    private val mixpanelTracker: MixpanelTracker by lazy {
        AppComponent.getInstance().mixpanelTracker()
    }

    private var dorbeRaTrends: DorbeRaTrends? = null
    private var suggestedCards: List<CreditCard>? = null
    private var cashBackCards: List<CreditCard>? = null
    private var travelCards: List<CreditCard>? = null
    private var bestCards: List<CreditCard>? = null
    private var businessCards: List<CreditCard>? = null
    private var zeroPercentCards: List<CreditCard>? = null
    private var rewardsCards: List<CreditCard>? = null
    private var balanceTransferCards: List<CreditCard>? = null
    private var zeroPercentBalanceTransferCards: List<CreditCard>? = null
    private var homePageAllCards: List<CreditCard>? = null
    private var securedCards: List<CreditCard> = emptyList()
    private var noAnnualFeeCards: List<CreditCard> = emptyList()
    private var preApprovedCards: List<CreditCard>? = null
    private var notificationBanners: List<NotificationBanner>

    // Setters for the card lists, keyed by card module type
    private val moduleToSetter: Map<CreditCardModuleType, (List<CreditCard>?) -> Unit>
    private var cashUrl: String
    private var retrofit: Retrofit

    var currentUser: User? = null

    private suspend fun getUserDorbeRa(sessionId: String, sessionIdentifier: String?, callBack: CallBack.DorbeRaAndTrendsCallBack) {
        // A cached user skips the getUser request and goes straight to the credit profile load.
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
        return parseError(response)
    }

    // region Trends

    private fun hasOneValueChange(): Boolean {
        // If no trends are loaded yet, this counts as no change.
        val trends = dorbeRaTrends ?: return false
        // Trends count as unchanged only when every trend is zero and
        // Trend.getIntDifferenceLastValues gives zero for numEnquiries. Any single non-zero value
        // makes this return true.
        val isDefault = trends.creditScoreTrend == 0 &&
                trends.creditUsageTrend == 0 &&
                trends.availableCreditTrend == 0 &&
                trends.negativeMarkTrend == 0 &&
                Trend.getIntDifferenceLastValues(trends.numEnquiries) == 0 &&
                trends.creditAgeTrend == 0

        return !isDefault
    }

    private fun idAlertViewedSuccess(callback: CallBack.AlertViewedCallback, response: Any?, error: ServerError?) {
        callback.onResponse(response as AlertViewedResponse, null)
    }

    private fun idAlertViewedError(callback: CallBack.AlertViewedCallback, response: Any?, error: ServerError?) {
        // Only the error is passed on; the response argument is ignored.
        callback.onResponse(null, error)
    }

    /**
     * A null list is stored as empty, so noAnnualFeeCards is never null.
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

    /**
     * A null list is stored as empty, so securedCards is never null.
     */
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
        // This returns at once. The failure block runs later on coroutineScope, not inside the
        // caller's coroutine.
        coroutineScope.launch {
            onBasicUserInfoFailedBlock(callBack, serverError)
        }
    }

    private suspend fun onGetUserLogin(sessionId: String, sessionIdentifier: String?, callBack: CallBack.DorbeRaAndTrendsCallBack) {
        addTrackingUserIDs(context)
        // Only the retry passes true as the first argument. Callers hear nothing on success, and
        // only a failure of the second attempt reaches callBack.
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
        val converter = retrofit.responseBodyConverter<ServerError>(ServerError::class.java, emptyArray())
        return try {
            // A missing error body or a null conversion throws here, and the catch then returns an
            // empty ServerError without sending any broadcast.
            val error: ServerError = converter.convert(response.errorBody()!!)!!
            // Every 5xx code is reported the same way; a 503 reply, for example, comes back with
            // status 500.
            if (response.code() in 500..599 && error != null) {
                error.status = 500
            }

            // Path, code and message are added only when present, so receivers must treat each
            // extra as optional.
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
            // The intent's "path" extra was already taken from the server's error, so for URLs
            // containing cashUrl the broadcast keeps that path while the returned error carries
            // the request's encoded URL path.
            if (response.raw().request.url.toString().contains(cashUrl)) {
                intent.putExtra("isCash", true)
                error.path = response.raw().request.url.encodedPath
            }

            // LocalBroadcastManager delivers this intent only to receivers in this app's process.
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
        // A response of any other type reaches the callback as null.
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
        // A null list leaves every cached card list as it was.
        if (modules == null) {
            return
        }

        // When two modules share a name, the later one wins. Unknown names are ignored and leave
        // their lists untouched.
        for (i in modules.indices) {
            val module = modules[i]
            val cards = module.creditCardOffers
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
        val creditCardsOfferModule = mutableListOf<CreditCardOfferModule>()

        for (module in modules) {
            // Only CreditCardOfferModule entries carry card offers; all other module kinds are
            // dropped here.
            when (module) {
                is CreditCardOfferModule -> creditCardsOfferModule.add(module)
            }
        }

        for (module in creditCardsOfferModule) {
            // Matching is by exact enum constant name. Names with no constant, or types with no
            // entry in moduleToSetter, change nothing.
            val type = CreditCardModuleType.entries.find { it.name == module.module }
            if (type != null) {
                val setter = moduleToSetter[type]
                setter?.invoke(module.offers)
            }
        }
    }

    // endregion

    // region Notification Banners

    private fun setNotificationBannersFromModules(modules: List<OffersModule>?) {
        // A null list keeps the current banners.
        if (modules == null) {
            return
        }

        // If several BANNERS modules arrive, the last one replaces the banners. With no BANNERS
        // module, the previous banners stay.
        modules.forEach { module ->
            if(module.module == "BANNERS") {
                val banners = module.notificationBanners
                // Banners whose notification count is zero or less are never kept.
                notificationBanners = banners.filter { it.notification.count > 0 }
            }
        }
    }

    // endregion

    // region Card Review

    private fun submitCreditCardReviewSuccess(callback: ((response: SubmitReviewResponse?) -> Unit), response: Any?, error: ServerError?) {
        callback.invoke(response as SubmitReviewResponse)
    }

    private fun submitCreditCardReviewError(callback: ((ServerError?) -> Unit), response: Any?, error: ServerError?) {
        callback.invoke(error)
    }

    private fun submitPersonalLoanReviewSuccess(callback: ((response: SubmitReviewResponse?) -> Unit), response: Any?, error: ServerError?) {
        // A response of any other type reaches the callback as null.
        callback.invoke(response as? SubmitReviewResponse)
    }

    private fun submitPersonalLoanReviewError(callback: ((ServerError?) -> Unit), response: Any?, error: ServerError?) {
        callback.invoke(error)
    }

    // endregion

    companion object : SingletonHolder<HTTPRestClient, Context>(::HTTPRestClient)

}
