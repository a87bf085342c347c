/*
 * Fetches mortgage offers and mortgage filter accounts through the HTTP client. fetchOffers turns
 * the enum filters into their API strings and forwards the paging arguments. fetchFilters reads
 * home loan debt accounts from the client's dorbeRa chain.
 */
package com.calravex.ui.presenters.mortgageoffers

import com.calravex.sdk.model.API.GetMortgagesResponse
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class DefaultMortgageOffersInteractor @Inject constructor(
    private val httpClient: HTTPRestClient,
) : MortgageOffersRepository {

    override suspend fun fetchOffers(
        page: Int?,
        loanType: MortgageLoanType?,
        term: MortgageTerm?,
        sortOrder: MortgageSortOrder?,
        offset: Int?,
        limit: Int?,
    ): HTTPRestClient.Result<GetMortgagesResponse> {
        // A null loanType or term becomes a null API parameter, and loanType is passed before
        // page. A Success is rebuilt with the same data and headers, while an Error is passed back
        // unchanged.
        return when (val result = httpClient.getMortgages(
            loanType?.apiParam,
            page,
            term?.apiParam,
            sortOrder,
            offset,
            limit,
        )) {
            is HTTPRestClient.Result.Success -> HTTPRestClient.Result.Success(result.data,
                result.headers)
            is HTTPRestClient.Result.Error -> result
        }
    }

    override suspend fun fetchFilters(): HTTPRestClient.Result<List<DebtAnalysisAccount>> {
        // If any link in the chain is null, the result is an empty Success, so this method never
        // returns an Error.
        val accountsList =
            httpClient.dorbeRa?.debtAnalysis?.homeLoanDebt?.accountsList ?: return HTTPRestClient.Result.Success(
                emptyList())
        // toList copies the accounts into a new read-only list.
        return HTTPRestClient.Result.Success(accountsList.toList())
    }

}
