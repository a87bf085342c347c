/*
 * Declares two suspending fetches for mortgage offers; each wraps its payload in
 * HTTPRestClient.Result.
 */
package com.calravex.ui.presenters.mortgageoffers

import com.calravex.sdk.model.API.GetMortgagesResponse
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.util.HTTPRestClient

interface MortgageOffersRepository {
    /**
     * Filters come back as DebtAnalysisAccount entries, not as the enum types fetchOffers takes.
     */
    suspend fun fetchFilters(): HTTPRestClient.Result<List<DebtAnalysisAccount>>

    /**
     * Every parameter may be null; a null one is not sent.
     */
    suspend fun fetchOffers(
        amount: Int?,
        mortgageLoanType: MortgageLoanType?,
        mortgageTerm: MortgageTerm?,
        mortgageSortOrder: MortgageSortOrder?,
        page: Int?,
        itemPerPage: Int?,
    ): HTTPRestClient.Result<GetMortgagesResponse>
}
