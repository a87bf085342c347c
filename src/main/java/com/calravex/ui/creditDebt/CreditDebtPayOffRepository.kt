/*
 * Fetches personalization containers through a read-through cache, and requests a score simulation
 * for a lower card balance. getContainer asks the memory source first and falls back to the
 * network source when memory returns null. Only successful network results are stored in memory,
 * so a failed call reaches the network again next time. getPotentialScore sends the stored user
 * credentials with the balance change through the rest client's safeCall wrapper.
 */
package com.calravex.ui.creditDebt

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.ui.profile.PersonalizationContainerRepository as PersonalizationDataSource
import com.calravex.util.Constants
import javax.inject.Inject
import javax.inject.Named

class CreditDebtPayOffRepository @Inject constructor(
    @Named("network") private val personalizationNetworkDataSource: PersonalizationDataSource,
    @Named("memory") private val personalizationMemoryDataSource: PersonalizationDataSource,
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {

    // Tries the in-memory cache first and caches a successful network result.
    suspend fun getContainer(
        container: PersonalizationContainer,
        bureau: Constants.Bureau?,
        currentItemSortingField: String?,
        vriBucketId: String?,
        rankingVersion: String?,
        guaranteeVersion: Boolean
    ): HTTPRestClient.Result<PersonalizationResponse>? {
        val memoryResult = personalizationMemoryDataSource.getPersonalizationContainer(
            container,
            bureau,
            rankingType = currentItemSortingField,
            vriVersion = vriBucketId,
            cciVersion = rankingVersion,
            guaranteeBadge = guaranteeVersion
        )
        // A null from memory counts as a miss.
        if (memoryResult != null) {
            return memoryResult
        } else {
            val networkResult = personalizationNetworkDataSource.getPersonalizationContainer(
                container,
                bureau,
                rankingType = currentItemSortingField,
                vriVersion = vriBucketId,
                cciVersion = rankingVersion,
                guaranteeBadge = guaranteeVersion
            )
            // A null bureau is stored under Constants.Bureau.ALL, while the memory lookup above
            // receives the bureau as given.
            if (networkResult is HTTPRestClient.Result.Success) {
                // setResponse receives only container and bureau, so the ranking arguments play no
                // part in what is stored.
                personalizationMemoryDataSource.setResponse(
                    container,
                    bureau ?: Constants.Bureau.ALL,
                    networkResult
                )
            }
            // The network result is returned whatever its type, so callers receive failures
            // unchanged.
            return networkResult
        }
    }

    /**
     * The return type is inferred from restClient.safeCall, and the balance decrease is passed on
     * with no check on its sign or range.
     */
    suspend fun getPotentialScore(decreaseCreditCardBalance: Int) =
        restClient.safeCall {
            // The ssn and email2 preferences are read inside the safeCall block on each call and
            // sent as the session id and identifier.
            restClient.getCalraVexClient()
                .getInHouseSimulation(
                    version = restClient.apiVersion,
                    sessionId = credentialsDataStore.ssn,
                    sessionIdentifier = credentialsDataStore.email2,
                    decreaseCreditCardBalance = decreaseCreditCardBalance
                )
        }
}
