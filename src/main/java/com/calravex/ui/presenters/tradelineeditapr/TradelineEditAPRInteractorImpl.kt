/*
 * Sends a tradeline's new APR to the REST client and then triggers a second client request that
 * uses the stored user credentials; the two calls are independent, and ordering between them is up
 * to the caller.
 */
package com.calravex.ui.presenters.tradelineeditapr

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class TradelineEditAPRInteractorImpl @Inject constructor(
    private val httpClient: HTTPRestClient,
    private val credentialsDataStore: UserPreferences
) : TradelineEditAPRInteractor {

    /**
     * The ID is the account's idHash when the account and its hash are non-null, otherwise the
     * idHash argument, otherwise an empty string.
     */
    override suspend fun updateApr(
        debtAnalysisAccount: DebtAnalysisAccount?,
        aprValue: Double,
        idHash: String?
    ) = httpClient.patchTradelineAPR(
        debtAnalysisAccount?.idHash ?: idHash ?: "",
        aprValue
    )

    /**
     * The response is discarded, and the non-null assertion throws if no SSN is stored.
     */
    override suspend fun fetchAprOptions() {
        httpClient.getDorbeRaSuspend(
            false,
            credentialsDataStore.ssn!!,
            credentialsDataStore.email,
            null
        )
    }

}
