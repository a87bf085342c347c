/*
 * Builds a v2 card-list request from the session values and a MarketplaceFilters selection, and
 * returns the raw Retrofit Response. It first turns unselected filter options into null, then
 * makes the same getAllCreditCardsByType call used for unfiltered lists.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.CreditCardResponse
import com.calravex.sdk.model.MarketplaceFilters
import retrofit2.Response

internal class HTTPRestClientFilteredCreditCardsByTypeRequest(
    private val client: HTTPRestClient,
    private val sessionId: String?,
    private val sessionIdentifier: String?,
    private val type: String?,
    private val category: String?,
    private val filters: MarketplaceFilters,
    private val creditScore: Int?,
    private val totalMonthlyPayment: Int?,
    private val approvalOddsFinalList: List<String>?,
    private val displayArea: String?,
    private val sort: String?,
    private val cciVersion: String?,
    private val guaranteeBadge: Boolean
) {
    suspend operator fun invoke(): Response<CreditCardResponse> {
        // takeIf keeps only true, so both false and null become null and an unticked box is sent
        // as absent rather than as false.
        val newFiltersSavedCardFilter = filters.savedCards.takeIf { it == true }
        val newFiltersRecentCardFilter = filters.recentlyViewedAndApplied.takeIf { it == true }
        // Two selected issuers give a two-item list of their queryValue strings, while no issuers
        // give null instead of an empty list.
        val finalIssuers = filters.issuers.map { it.queryValue }.takeIf { it.isNotEmpty() }
        // A null rewardsList stays null, but an empty one maps to an empty list, unlike issuers.
        val finalRewards = filters.rewardsList?.map { it.apiValue }

        // The feature flags and rating go out as they are, without the true-only step applied to
        // the saved and recent filters.
        return client.api.getAllCreditCardsByType(
            version = "v2",
            sessionId = sessionId,
            sessionIdentifier = sessionIdentifier,
            clientType = client.clientType,
            type = type,
            category = category,
            savedCards = newFiltersSavedCardFilter,
            recentlyViewedAndApplied = newFiltersRecentCardFilter,
            creditScore = creditScore,
            monthlySpending = totalMonthlyPayment,
            issuer = finalIssuers,
            cardRewards = finalRewards,
            observedApprovalOddsValue = approvalOddsFinalList,
            zeroBalanceTransferApr = filters.featuresIntroBalAPR,
            zeroIntroPurchaseApr = filters.featuresIntroPurchaseAPR,
            annualFeeNone = filters.featuresNoAnnualFee,
            noFees = filters.featuresNoFee,
            noHardInquiry = filters.featuresNoImpact,
            displayArea = displayArea,
            sort = sort,
            cciVersion = cciVersion,
            guaranteeBadge = guaranteeBadge,
            reviewsRating = filters.ratingSelected
        )
    }
}
