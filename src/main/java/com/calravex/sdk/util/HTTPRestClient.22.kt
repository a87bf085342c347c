package com.calravex.sdk.util

import com.calravex.sdk.model.API.OfferReviewsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PaymentHistorySimulationResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.RatingStarFilter
import com.calravex.sdk.model.SortByFilter
import com.calravex.sdk.model.toApiString

/**
 * Fetches offers, personal loan data and reviews, and keeps the results in the client's state.
 */
class HTTPRestClient : RestClient {

    private var plJaldelinFormData: PLJaldelinRequestModel? = null
    var personaLoansElegantFallback = false
        private set
    private var creditCardsElegantFallback = false

    override suspend fun getOffersAPISuggestedCards(sessionId: String, sessionIdentifier: String?, rankingType: String?, cciVersion: String?, guaranteeBadge: Boolean) {
        // The eighth argument is left at its default value
        when (val result = safeCall { api.getCreditCardOffersContainer("v2", "CREDIT_CARD_CATEGORIES", clientType, sessionId, sessionIdentifier, "offers", rankingType, cciVersion = cciVersion, guaranteeBadge = guaranteeBadge) }) {
            is Result.Success -> {
                setCreditCardsOffersFromModules(result.data.modules)
                checkModuleCapitalOnePreScreen(result.data.modules)
            }
            is Result.Error -> {
                // The flag is true only after a NET_001 failure; any other error clears it, and
                // success leaves it as it was.
                creditCardsElegantFallback = result.serverError.code == "NET_001"
            }
        }
    }

    override suspend fun getOffersAPIHomePageAll(sessionId: String, sessionIdentifier: String?, rankingType: String?, cciVersion: String?, guaranteeBadge: Boolean) {
        // The eighth argument is left at its default value
        val result = safeCall { api.getOffersAPIByContainer("v2", "HOME_PAGE_ALL", clientType, sessionId, sessionIdentifier, "aoop", rankingType, cciVersion = cciVersion, guaranteeBadge = guaranteeBadge) }
        // On failure nothing is updated, so earlier cards, banners and pre-screen state stay in
        // place and no fallback flag is set.
        if (result is Result.Success) {
            setCreditCardsFromModules(result.data.modules)
            setNotificationBannersFromModules(result.data.modules)
            checkCapitalOnePreScreen(result.data.modules)
        }
    }

    override suspend fun getPLJaldelinFormDataLogin(sessionId: String, sessionIdentifier: String) {
        when (val result = safeCall { api.getPLPreApprovalFormData("v2", sessionId, sessionIdentifier) }) {
            is Result.Success -> {
                // The form data is stored before the cached response is requested; on error that
                // request never runs.
                plJaldelinFormData = result.data
                getPreApprovalPLCachedResponse(sessionId, sessionIdentifier)
            }
            is Result.Error -> {
                // True only for NET_001, as with the credit card flag; other errors reset it to
                // false.
                personaLoansElegantFallback = result.serverError.code == "NET_001"
            }
        }
    }

    override fun getOffersPersonalLoans(): List<PersonalLoan>? {
        return offersPersonalLoan
    }

    /**
     * Must be assigned before any request method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var api: CalraVexClient
    private var offersPersonalLoan: List<PersonalLoan>? = null

    var paymentHistorySimulationResponse: PaymentHistorySimulationResponse? = null
        private set

    override fun getPaydayAlerts(): ArrayList<IDAlert>? {
        return nonCreditAlerts
    }

    override fun getPaymentHistorySimulationScoreIncrease(): Int {
        // Yields 0 when there is no response, no sixth-month simulation or no average, so a zero
        // change looks the same as missing data.
        return paymentHistorySimulationResponse?.sixthMonthSimulation?.averageScoreChange ?: 0
    }

    internal var nonCreditAlerts: java.util.ArrayList<IDAlert>? = null

    override fun getPersonalLoanReviews(personalLoan: PersonalLoan, page: Int, pageSize: Int, starFilter: List<RatingStarFilter>?, sortOrder: SortByFilter?, onSuccess: (OfferReviewsResponse) -> Unit, onError: (ServerError) -> Unit) {
        // Only the response body and the server error reach the caller; the other callback values
        // are dropped.
        defaultCall(
            call = {
                api.getPersonalLoanReviews(
                    version = "v2",
                    ssn = credentialsDataStore.ssn,
                    email = credentialsDataStore.email2,
                    providerId = personalLoan.providerId,
                    page = page,
                    pageSize = pageSize,
                    starFilters = starFilter?.toApiString(),
                    sort = sortOrder?.apiSort
                )
            },
            onSuccess = { data, _ -> onSuccess(data) },
            onError = { _, serverError -> onError(serverError) }
        )
    }
}
