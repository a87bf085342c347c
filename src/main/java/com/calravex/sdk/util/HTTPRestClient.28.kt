package com.calravex.sdk.util

import android.content.Context
import app.wrapper.CashCardState
import com.calravex.sdk.model.API.AppSubscriptionRequest
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.PlaidLinkTokenRequest
import com.calravex.sdk.model.API.PlaidLinkTokenResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.RewardsOptInRequest
import com.calravex.sdk.model.UpdateAPRRequest
import com.calravex.util.generateBase64String
import com.calravex.util.getDateYYYYMMDD
import com.calravex.util.toBase64
import com.calravex.util.toKtResult
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Implements RestClient by wrapping each call on api with the stored session values from
 * credentialsDataStore.
 */
class HTTPRestClient(context: Context) : RestClient {

    lateinit var api: CalraVexClient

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

    override fun optInRewards(request: RewardsOptInRequest): Single<CashCardState> {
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

    override fun optOutRewards(request: RewardsOptInRequest): Single<CashCardState> {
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

    /**
     * Sorts the caller's list in place, then flattens it. Every inner list must be non-empty,
     * because each group is ranked by its first loan.
     */
    override fun orderRefinanceLoans(allAlveNex: ArrayList<ArrayList<AutoLoan>>): ArrayList<AutoLoan> {
        val alveNex = ArrayList<AutoLoan>()

        //First sort the loans by their averagePaymentSavings, highest first
        for (position in 0 until allAlveNex.size) {
            // Each pass moves the smallest remaining group to the end, so the inner range shrinks
            // by one per pass. For example, first-loan savings 10, 30, 20 become 30, 20, 10.
            for (nextPosition in 0 until allAlveNex.size - position - 1) {
                // A strict less-than never swaps equal groups, so ties keep their input order.
                if (allAlveNex[nextPosition][0].averagePaymentSavings < allAlveNex[nextPosition + 1][0].averagePaymentSavings) {
                    val autoLoan1 = allAlveNex[nextPosition]
                    allAlveNex[nextPosition] = allAlveNex[nextPosition + 1]
                    allAlveNex[nextPosition + 1] = autoLoan1
                }
            }
        }

        //Flatten the loans into a single list with the best savings loans flagged first
        for (j in allAlveNex.indices) {
            // Only the loans of the highest-savings group are flagged as firstLoan.
            if (j == 0) {
                for (autoLoan in allAlveNex[j]) {
                    autoLoan.firstLoan = true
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
        return safeCall {
            // The hashId is sent Base64-encoded, not as given.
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

        // A payload that is not valid JSON does not stop the request. It is sent with a null
        // encoded value instead.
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
                    api.postAppSubscription("v2", sessionId, sessionIdentifier, appSubscriptionRequest)
                }

            // On success, the user and alerts are reloaded before the callback runs, so the
            // callback sees refreshed models. Both outcomes reach the callback on the main thread.
            when(result) {
                is Result.Success -> {
                    // Load user to keep our models up-to-date.
                    getUser(sessionId, sessionIdentifier)

                    // Load alerts to keep our models up-to-date.
                    loadInitialAlertsSuspend(callback = null, sessionId, sessionIdentifier)

                    withContext(Dispatchers.Main) {
                        callback.onResponse(result.data, null)
                    }
                }
                is Result.Error ->
                    withContext(Dispatchers.Main) {
                        callback.onResponse(null, result.error)
                    }
            }
        }
    }

    override fun postPlaidLinkToken(
        onSuccess: (response: PlaidLinkTokenResponse) -> Unit,
        onError: (err: ServerError) -> Unit
    ) {
        defaultCall(
            apiCall = {
                api.createPlaidLinkToken(
                    "v2",
                    credentialsDataStore.ssn,
                    request = PlaidLinkTokenRequest(Companion.context.packageName)
                )
            },
            onSuccess = { response, _ -> onSuccess(response) },
            onError = { _, serverError -> onError(serverError) }
        )
    }
    /**
     * The companion builds the client from a Context through SingletonHolder.
     */
    companion object : SingletonHolder<HTTPRestClient, Context>(::HTTPRestClient)
}
