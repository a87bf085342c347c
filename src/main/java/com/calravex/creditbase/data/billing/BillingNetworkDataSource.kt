/*
 * Wraps the billing endpoints of the remote client. Each request reads the stored SSN and email
 * from the preferences store, runs through restClient.safeCall and is returned as a Kotlin Result.
 * refreshUserProfile reloads the user, the DorbeRa data and the credit-report check. It runs after
 * every convert-to-paid call and after a successful report purchase. A successful billing-token
 * update reloads only the user. The class keeps no state beyond its injected collaborators.
 */
package com.calravex.creditbase.data.billing

import user.Fetcher

import com.calravex.creditbase.domain.UserPreferences
import app.analytics.events.MapEvent
import com.calravex.sdk.model.API.ConvertToPaidRequest
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.GetBillingInfoResponse
import com.calravex.sdk.model.InstantPurchaseRequest
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.UpdateBillingInfoRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.toSlapiConsentedToFormat
import analytics.AnalyticsComposer
import providers.LocalUserProvider
import javax.inject.Inject

class BillingNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val getUserAPI: Fetcher,
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider
) {
    suspend fun convertToPaid(isUpgradeNow: Boolean, consentedTo: String?): Result<DefaultMessageResponse> {
        val result = restClient.safeCall {
            restClient.getCalraVexClient().convertToPaid(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2(),
                isUpgradeNow,
                ConvertToPaidRequest(consentedTo.toSlapiConsentedToFormat("Convert-to-Paid"))
            )
        }
        val ktResult = result.toKtResult()
        // The refresh runs whether the conversion succeeded or failed. Its own outcome never
        // changes the Result handed back, which was captured before it.
        refreshUserProfile()

        return ktResult
    }

    /**
     * getUserBillingInfo is the only caller and passes this Result through unchanged.
     */
    private suspend fun getBillingInfoType(): Result<GetBillingInfoResponse> {
        return restClient.safeCall {
            restClient.getCalraVexClient().getBillingInfo(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2()
            )
        }.toKtResult()
    }

    suspend fun getUserBillingInfo(): Result<GetBillingInfoResponse> {
        return getBillingInfoType()
    }

    suspend fun purchaseCreditReport(
        price: Double,
        isPremiumUser: Boolean,
        token: String?,
        updateSubscriptionBilling: Boolean?,
        consentedTo: String?,
        consentCheckboxText: String?
    ): Result<PurchasedCreditReport> {
        // The first two product codes are fixed. Only the third depends on isPremiumUser: true
        // sends SINGLE_3B_CREDIT_REPORT_PREMIUM and false sends SINGLE_3B_CREDIT_REPORT. Unlike
        // convertToPaid, this call also passes the checkbox text into the consent format.
        val result = restClient.safeCall {
            restClient.getCalraVexClient().purchaseCreditReport(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2(),
                InstantPurchaseRequest(
                    "CREDIT_REPORT_BUNDLE",
                    "SINGLE_3B_CREDIT_REPORT_BUNDLE",
                    if (isPremiumUser) "SINGLE_3B_CREDIT_REPORT_PREMIUM" else "SINGLE_3B_CREDIT_REPORT",
                    price,
                    token,
                    updateSubscriptionBilling,
                    consentedTo.toSlapiConsentedToFormat("Purchase-Credit-Report", consentCheckboxText)
                )
            )
        }.toKtResult()

        if (result.isSuccess) {
            val user = localUserProvider.getCurrentUser()
            // If there is no cached local user, tracking is skipped, but the profile refresh below
            // still runs.
            if (user != null && user.isPlus()) {
                analyticsComposer.track(
                    MapEvent("Free Plus purchase (plus)", emptyMap<String, Any>())
                )
            }
            refreshUserProfile()
        }

        return result
    }

    /**
     * The steps run one after another in this order, each suspending until it finishes: user
     * fetch, DorbeRa reload, credit-report check.
     */
    suspend fun refreshUserProfile() {
        getUserAPI.fetch()
        refreshDorbeRa()
        restClient.checkHasCreditReports()
    }

    private suspend fun refreshDorbeRa() {
        // Needs a stored SSN, because the !! throws when getSsn returns null.
        restClient.getDorbeRaSuspend(false, credentialsDataStore.getSsn()!!, credentialsDataStore.getEmail2(), null)
    }

    suspend fun updateBillingInfo(token: String): Result<DefaultMessageResponse> {
        val result = restClient.safeCall {
            restClient.getCalraVexClient().updateBillingInfo(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2(),
                UpdateBillingInfoRequest(token)
            )
        }.toKtResult()
        // Only the user record is reloaded here, not the DorbeRa data or the credit-report check.
        if (result.isSuccess) {
            getUserAPI.fetch()
        }
        return result
    }

}
