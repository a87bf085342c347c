package com.calravex.creditbase.data.tellario

import analytics.AnalyticsComposer
import com.calravex.sdk.model.GetPaymentsResponse
import com.calravex.sdk.model.TellaRioResponse
import com.calravex.sdk.model.TellaRioStatus
import com.calravex.sdk.model.TellaRioSubStatus
import com.calravex.sdk.model.UserTellaRioStatus
import com.calravex.util.canCallGetPayments
import com.calravex.util.extensions.canStartTellaRio
import providers.LocalUserProvider
import user.Fetcher
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One for the app: the rent reporting status and payments that a refresh fetches are read by the
 * screens that come after it (the overview's tile, the details screen), and cleared on sign-out.
 */
@Singleton
class DefaultTellaRioRepository @Inject constructor(
    private val networkDataSource: TellaRioDataSource,
    private val localUserProvider: LocalUserProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val getUserAPI: Fetcher
) : com.calravex.creditbase.domain.tellario.TellaRioDataSource {

    private var tellaRioResponse: TellaRioResponse? = null
    private var paymentsResponse: GetPaymentsResponse? = null

    override suspend fun fetchStatus(): Result<TellaRioResponse> {
        return networkDataSource.getTellaRioStatus()
    }

    override fun getTellaRioResponse(): TellaRioResponse? {
        return this.tellaRioResponse
    }

    override suspend fun fetchInfo(): Result<TellaRioResponse> {
        val response = networkDataSource.optInTellaRio()
            .onSuccess {
                this.tellaRioResponse = it
                // Analytics must run after caching, because sendEnrollmentAnalytics reads the
                // cached response rather than the callback value.
                sendEnrollmentAnalytics()
            }
            .onFailure {
                // A failed opt-in still caches a placeholder with UNKNOWN status, so
                // getTellaRioResponse is non-null afterwards; the failure is still returned.
                this.tellaRioResponse = TellaRioResponse(
                    null,
                    null,
                    null,
                    UserTellaRioStatus(
                        TellaRioStatus.UNKNOWN_STATUS,
                        TellaRioSubStatus.UNKNOWN_SUBSTATUS
                    )
                )
            }
        return response
    }

    override suspend fun fetchPayments() {
        getUserAPI.fetch()
    }

    override suspend fun refreshTellaRio() : Result<Unit>{
        // A missing user or a plan without rent reporting is a skipped refresh, reported as
        // success.
        val authedUser = localUserProvider.getCurrentUser() ?: return Result.success(Unit)
        if(authedUser.premiumPlanInfo?.tellaRioIncluded != true)
            return Result.success(Unit)

        // Nothing to refresh while there is no current user or they can still start rent reporting
        if(localUserProvider.getCurrentUser()?.canStartTellaRio() != false)
            return Result.success(Unit)

        // Failures of fetchInfo or fetchResponse show only in the cached responses; this method
        // returns success either way.
        fetchInfo().onSuccess { tellaRioResponse ->
            if(tellaRioResponse.canCallGetPayments())
                fetchResponse()
        }
        return Result.success(Unit)
    }

    override suspend fun fetchResponse(): Result<GetPaymentsResponse> {
        // Only a success replaces the cache; a failure keeps the previous payments.
        return networkDataSource.optOutTellaRio().onSuccess {
            this.paymentsResponse = it
        }
    }

    /**
     * Both getters return null until the next successful call fills them again.
     */
    override fun clear() {
        tellaRioResponse = null
        paymentsResponse = null
    }

    override suspend fun submitTellaRio(paymentOptInModel: String): Result<TellaRioResponse> {
        return networkDataSource.submitRentReport(paymentOptInModel)
    }

    override fun getPayments(): GetPaymentsResponse? {
        return paymentsResponse
    }

    private fun sendEnrollmentAnalytics(){
        // Nothing is recorded when there is no cached response or no enrollment status.
        getTellaRioResponse()?.enrollmentStatus?.also {
            analyticsComposer.setUserProperty("Status", it.analyticsStatus)
            analyticsComposer.setUserProperty("SubStatus", it.analyticsSubStatus)
        }
    }
}
