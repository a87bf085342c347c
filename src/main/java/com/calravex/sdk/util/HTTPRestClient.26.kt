package com.calravex.sdk.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.injection.AppComponent2
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.User
import com.calravex.sdk.model.ViewedAlertRequest
import com.calravex.util.GeocoderManager
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Locale
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Response

class HTTPRestClient: RestClient {

    private var creditMonitoringAlerts: ArrayList<CreditMonitoringAlert>? = null
    private var currentUser: User? = null
    private var idAlerts: ArrayList<IDAlert>? = null
    private var plJaldelinResponse: PLJaldelinResponse? = null
    private var travelCards: List<CreditCard>? = null
    private var topRefinanceOption: AutoLoan? = null
    private var zeroPercentCards: List<CreditCard>? = null
    private var zeroPercentBalanceTransferCards: List<CreditCard>? = null
    private var userLocation: DoubleArray? = null
    private var enrollStatus: String? = null

    private var hasMoreIDAlerts = false
    private var hasMoreCMAlerts = false

    companion object {
        /**
         * Must be assigned before getUserLocation or handleResponseError runs, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }

    lateinit var api: CalraVexClient

    fun getTopRefinanceOption(): AutoLoan? {

        return topRefinanceOption
    }

    override fun getTravelCards(): List<CreditCard> {

        return travelCards ?: emptyList()
    }


    override fun getUnsafeOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        try {
            // Use the platform's default trust manager to validate certificate chains
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // The cast picks the KeyStore overload, and a null store makes the factory load the
            // platform's default CA set.
            trustManagerFactory.init(null as KeyStore?)
            // first() throws if the platform offers no X509 trust manager; the catch below
            // rethrows that as a RuntimeException.
            val trustManager = trustManagerFactory.trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()
            val trustManagers: Array<TrustManager> = arrayOf(trustManager)

            // Install the default trust manager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, SecureRandom())

            // Create an ssl socket factory with the default trust manager
            val sslSocketFactory = sslContext.socketFactory

            // OkHttp takes the trust manager alongside the socket factory, so both must come from
            // the same SSLContext setup.
            builder.sslSocketFactory(sslSocketFactory, trustManager)

            return builder
        } catch (e: Exception) {
            // Any setup failure surfaces unchecked, so callers never get a half-configured builder
            // back.
            throw RuntimeException(e)
        }
    }

    override fun getUpdateUserRequestFromUser(updateReason: Int): UpdateUserRequest {
        val updateUserRequest = UpdateUserRequest()
        updateUserRequest.verifyPassword = CalraVexApplication.instance.getAccountId()
        val formatter =
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        if (getCurrentUser()?.birthDate != null) updateUserRequest.birthDate = getCurrentUser()?.birthDate?.let { formatter.format(it) }

        // Only reason 1 fills email and only reason 3 fills annualIncome; other reasons leave both
        // unset.
        if (updateReason == 1) updateUserRequest.email = getCredentialsDataStore().getCountry()
        // toInt() drops any fractional part of the income.
        if (updateReason == 3) updateUserRequest.annualIncome = getCurrentUser()?.annualIncome?.toInt()
        updateUserRequest.firstName = getCurrentUser()?.firstName
        updateUserRequest.lastName = getCurrentUser()?.lastName
        updateUserRequest.homeOwnerStatus = getCurrentUser()?.homeOwnerStatus
        return updateUserRequest
    }

    override fun getUserLocation(): DoubleArray? {

        // The result is cached once non-null; a null lookup is retried on the next call.
        if (userLocation == null) {
            //If we dont have the location already try to get it
            getCurrentUser()?.let {
                userLocation = GeocoderManager.getLocationFromAddress(context,
                    it.primaryAddress?.street + " " + it.primaryAddress?.state)
            }
        }

        return userLocation
    }

    override fun getZeroPercentBalanceTransferCards(): List<CreditCard> {
        return zeroPercentBalanceTransferCards ?: emptyList()
    }

    override fun getZeroPercentCards(): List<CreditCard> {

        return zeroPercentCards ?: ArrayList()
    }

    override fun handleResponseError(response: Response<*>): ServerError {

        val error = parseError(response)

        // A 401 while logged out is returned as a plain error, with no logout, broadcast or
        // timeout event.
        if (response.code() == 401 && isLoggedIn()) {
            //logout the user
            logOut()

            // notify the user that the timeout happened
            val intent = Intent("SESSION_INVALIDATED")
            // Receivers must register for this exact action string to learn about the expired
            // session.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

            // The session_expired string is passed as the fallback for getErrorRequest.
            error.errorMessage = AppComponent2.instance().clientConfigurationManager()
                .getErrorRequest(8, context.resources.getString(R.string.session_expired))

            sendTimeoutEP()
        }

        return error
    }

    override fun hasAlveNex(): Boolean {
        getDorbeRa()?.let {
            // False when there is no credit profile or no auto-loan account list.
            return it.debtAnalysis?.autoLoanDebt?.accountsList?.isNotEmpty() ?: false
        } ?: run {
            return false
        }
    }

    override fun hasMoreCMAlerts(): Boolean {
        return hasMoreCMAlerts
    }

    override fun hasMoreIDAlerts(): Boolean {
        return hasMoreIDAlerts
    }

    override fun hasPendingAlerts(): Boolean {
        return hasPendingIDAlerts() || hasPendingCreditAlerts()
    }

    override fun hasPendingCreditAlerts(): Boolean {
        // A credit alert is pending while its viewed flag is false, whereas an ID alert is pending
        // while viewedDate is null.
        return creditMonitoringAlerts?.find { !it.viewed } != null
    }

    override fun hasPendingIDAlerts(): Boolean {

        return idAlerts?.find { it.viewedDate == null } != null
    }

    override fun hasPlJaldelinOffers(): Boolean {
        return plJaldelinResponse?.let {
            // Offers count only when non-empty, but any non-null aggregatorOffers counts even if
            // empty; either way isSuccess must also be true.
            return@let ((it.offers != null && it.offers!!.isNotEmpty() || it.aggregatorOffers != null) && it.isSuccess)
        } ?: run {
            return@run false
        }
    }

    override fun idAlertViewed(alertID: Long, callback: CallBack.AlertViewedCallback) {
        val sessionId = getCredentialsDataStore().getSsn()
        val sessionIdentifier = getCredentialsDataStore().getEmail2()

        val viewedAlertRequest = ViewedAlertRequest()
        viewedAlertRequest.viewed = true

        // Exactly one callback.onResponse call happens per request; a result of any other type is
        // passed on as null.
        defaultCall(
            { api.idAlertViewed("v2", sessionId, sessionIdentifier, alertID, viewedAlertRequest) },
            { result, error ->
                callback.onResponse(result as? AlertViewedResponse, error)
            },
            { _, error ->
                callback.onResponse(null, error)
            }
        )
    }

    override fun isLoggedIn(): Boolean {
        // Both stored values must be present; either one missing means logged out.
        return getCredentialsDataStore().getSsn() != null && getCredentialsDataStore().getCountry() != null
    }

    override fun isUserDeletedCash(): Boolean {

        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return userEnrollStatus == "DELETED"
            } ?: false
        } ?: false
    }

    override fun isUserEnrollLaterCash(): Boolean {

        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return userEnrollStatus == "ENROLL_LATER"
            } ?: false
        } ?: false
    }

    override fun isUserEnrolledCash(): Boolean {
        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return !(userEnrollStatus == "DELETED" ||
                        userEnrollStatus == "OPT_IN" ||
                        userEnrollStatus == "ENROLL_LATER" ||
                        userEnrollStatus == "NONE" ||
                        userEnrollStatus == "FAILED")
            } ?: false
        } ?: false
    }

    override fun isUserFraudBlocked(): Boolean {
        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return userEnrollStatus == "FRAUD_BLOCK"
            } ?: false
        } ?: false
    }

    override fun isUserRegisteredCash(): Boolean {

        return getCurrentUser()?.banking?.let {
            return it.enrollStatus?.let { userEnrollStatus ->
                return userEnrollStatus == "REGISTERED"
            } ?: false
        } ?: false
    }

    override fun loadInitialAlerts(emptyCallback: CallBack.EmptyCallback?) {

        // Credentials are read on the calling thread, and a missing value becomes an empty string,
        // before the work moves to Dispatchers.IO.
        val sessionId = getCredentialsDataStore().getSsn() ?: ""
        val sessionIdentifier = getCredentialsDataStore().getEmail2()

        getCoroutineScope().launch(Dispatchers.IO) {
            loadInitialAlertsSuspend(emptyCallback, sessionId, sessionIdentifier)
        }
    }

}
