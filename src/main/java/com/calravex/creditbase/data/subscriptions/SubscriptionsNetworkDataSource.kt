/*
 * Sends the app's subscription and agreement requests to the backend through RestClient and turns
 * each reply into a Kotlin Result with toKtResult. Most subscription calls send the API version,
 * the stored SSN and email2 from UserPreferences inside restClient.safeCall. When an enrolment,
 * upgrade or reactivation succeeds, the user is fetched again through Fetcher. A successful
 * enrolment also loads the initial alerts and checks for credit reports.
 */
package com.calravex.creditbase.data.subscriptions

import com.calravex.creditbase.domain.isVariationAfterActivation
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.API.SaveAgreementsBodyRequest
import com.calravex.sdk.model.AutomaticUpgradeRequest
import com.calravex.sdk.model.RecurlySubscriptionRequest
import com.calravex.sdk.model.RedeemCouponRequest
import com.calravex.sdk.model.ValidateCouponRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.extensions.toSlapiConsentedToFormat
import com.calravex.util.toKtResult
import user.Fetcher
import javax.inject.Inject

class SubscriptionsNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val getUserAPI: Fetcher,
    private val experimentManager: ExperimentsManager
) {

    suspend fun saveAgreements(request: SaveAgreementsBodyRequest) =
        restClient.saveAgreements(request).toKtResult()

    suspend fun getAgreementsList() =
        restClient.getAgreementsList().toKtResult()

    /**
     * Reads SSN and email2 at call time, so a request uses whatever credentials UserPreferences
     * holds at that moment.
     */
    suspend fun getLatestSubscription() =
        restClient.safeCall {
            restClient.getCalraVexClient().getLatestSubscription(
                restClient.apiVersion, credentialsDataStore.getSsn(), credentialsDataStore.email2
            )
        }.toKtResult()

    suspend fun validateCoupon(couponCode: String?, subscriptionPlan: String?) =
        restClient.safeCall {
            restClient.getCalraVexClient().validateCoupon(
                restClient.apiVersion, credentialsDataStore.getSsn(), credentialsDataStore.email2,
                ValidateCouponRequest(couponCode, subscriptionPlan)
            )
        }.toKtResult()

    /**
     * Consent is formatted with the "Plus-Enroll" label, while reactivation uses
     * "Plus-Reactivation". The last request field holds the CREDIT_LOCK_FREE_TRIAL experiment
     * check, evaluated when the request is built.
     */
    suspend fun postSubscription(
        plan: String?,
        recurlyToken: String?,
        coupon: String?,
        reactivate: Boolean?,
        consentedTo: String?,
        consentCheckboxText: String?
    ) = run {
        // The user is fetched before the request whatever its outcome, and the value returned here
        // is not used.
        getUserAPI.fetch()
        val result = restClient.safeCall {
            restClient.getCalraVexClient().recurlySubscriptions(
                restClient.apiVersion, credentialsDataStore.getSsn(), credentialsDataStore.email2,
                RecurlySubscriptionRequest(
                    plan, recurlyToken, coupon, reactivate,
                    consentedTo.toSlapiConsentedToFormat(
                        "Plus-Enroll", consentCheckboxText
                    ),
                    experimentManager.isVariationAfterActivation(Experiment.CREDIT_LOCK_FREE_TRIAL
                    )
                )
            )
        }.toKtResult()

        // Only a successful result runs the follow-up steps; a failed result is returned
        // unchanged, with no refresh.
        if (result.isSuccess) onSubscriptionSuccessAPI()

        result
    }

    /**
     * Runs in a fixed order: it fetches the user, then loads the initial alerts, then checks for
     * credit reports. Each call is awaited before the next one starts.
     */
    suspend fun onSubscriptionSuccessAPI() {
        getUserAPI.fetch()
        // Initialize the alerts
        loadInitialAlerts()

        // load hasCreditReports value
        restClient.checkHasCreditReports()
    }

    suspend fun automaticUpgrade(bureaus: String?, duration: Int) = run {
        val result = restClient.safeCall {
            restClient.getCalraVexClient().autoUpgrade(
                restClient.apiVersion, credentialsDataStore.getSsn(), credentialsDataStore.email2,
                AutomaticUpgradeRequest(bureaus, duration)
            )
        }.toKtResult()

        // The user is fetched again only on success, so after a failed upgrade the cached user
        // data stays as it was.
        if (result.isSuccess) getUserAPI.fetch()

        result
    }

    suspend fun reactivateSubscription(couponCode: String?, consentedTo: String?, consentCheckboxText: String?) = run {
        val result = restClient.safeCall {
            restClient.getCalraVexClient().reactivateSubscription(
                restClient.apiVersion, credentialsDataStore.getSsn(), credentialsDataStore.email2,
                RedeemCouponRequest(
                    couponCode,
                    consentedTo.toSlapiConsentedToFormat(
                        "Plus-Reactivation", consentCheckboxText
                    )
                )
            )
        }.toKtResult()

        if (result.isSuccess) getUserAPI.fetch()

        result
    }

    suspend fun loadInitialAlerts() {
        // The !! means this throws NullPointerException if getSsn() returns null, so the SSN must
        // be stored before alerts are loaded or an enrolment succeeds.
        restClient.loadInitialAlertsSuspend(null, credentialsDataStore.getSsn()!!, credentialsDataStore.email2)
    }
}
