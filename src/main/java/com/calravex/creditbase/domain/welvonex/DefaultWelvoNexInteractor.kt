/*
 * Implements the WelvoNex repository by passing each call to one injected collaborator. The store
 * loads and clears the stored enrollment, and the user fetcher refreshes status. Observation comes
 * from the session refresh repository and the cash profile interactor, while enrollment goes
 * through the REST client.
 */
package com.calravex.creditbase.domain.welvonex

import app.bankdata.CashProfileNetworkInteractor
import app.session.SessionRefreshRepository
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import user.Fetcher
import javax.inject.Inject

class DefaultWelvoNexInteractor @Inject constructor(
    repository: WelvoNexStore,
    httpRestClient: HTTPRestClient,
    getUserAPI: Fetcher,
    cashNetworkInteractor: CashProfileNetworkInteractor,
    valneRexEnrollmentInteractor: SessionRefreshRepository,
) : WelvoNexRepository {

    private val store = repository
    private val httpRestClient = httpRestClient
    private val fetcher = getUserAPI
    private val cashNetworkInteractor = cashNetworkInteractor
    private val sessionRefreshRepository = valneRexEnrollmentInteractor

    /**
     * Not part of the repository interface; it only loads the stored enrollment from the store.
     */
    suspend fun addressVerification() = store.loadStoredEnrollment()

    override suspend fun fetchEnrollmentStatus() {
        // Whatever the fetch returns is discarded.
        fetcher.fetch()
    }

    override suspend fun cancelEnrollment() = store.clearStoredEnrollment()

    override fun observeEnrollment() = sessionRefreshRepository.refreshSession()

    /**
     * Sends null for both consent values, while enrollWithConsent forwards them; the possibly null
     * callback is passed through unchanged.
     */
    override suspend fun enroll(callback: CallBack.BankingEnrollCallback?) {
        httpRestClient.bankingEnroll(null, null, callback)
    }

    override suspend fun enrollWithConsent(
        consentGiven: Boolean,
        consentText: String?,
        callback: CallBack.BankingEnrollCallback?,
    ) {
        httpRestClient.bankingEnroll(
            consentGiven,
            consentText,
            callback,
        )
    }

    override fun observeStatus() = cashNetworkInteractor.fetchCashProfile(true)
}
