/*
 * Fetches a personalization container over the injected REST client, either once as a suspend call
 * or as a Flow of results. Both paths build the same request: a fixed "v2" version, the stored ssn
 * and email2, the container's enum name and the optional ranking and targeting parameters. Only
 * the one-shot path inspects a successful response and, when any module asks for a prescreen
 * acknowledgement, calls acknowledge() on the injected pre-screen use case; the Flow path hands
 * results back untouched.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase
import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import com.calravex.util.Constants
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PersonalizationNetworkDataSource @Inject constructor(
    private val credentialsDataStore: UserPreferences,
    private var restClient: RestClient,
    private val capitalOnePreScreenUseCase: CapitalOnePreScreenUseCase
) : PersonalizationContainerRepository {

    override suspend fun getPersonalizationContainer(
        container: PersonalizationContainer,
        bureau: Constants.Bureau?,
        rankingType: String?,
        vriVersion: String?,
        cciVersion: String?,
        guaranteeBadge: Boolean,
        includeSuggestedCardForPlusUser: Boolean?,
        clientType: String?,
        plTargeting: Int?,
        plSortMode: Int?
    ): HTTPRestClient.Result<PersonalizationResponse> {
        val result = restClient.safeCall {
            // A null ssn is sent as an empty string, and bureau is sent as its enum constant name,
            // or null when no bureau is given.
            restClient.getCalraVexClient().getPersonalization(
                "v2",
                credentialsDataStore.ssn.orEmpty(),
                credentialsDataStore.email2,
                container.name,
                bureau = bureau?.name,
                rankingType = rankingType,
                vriVersion = vriVersion,
                cciVersion = cciVersion,
                guaranteeBadge = guaranteeBadge,
                includeSuggestedCardForPlusUser = includeSuggestedCardForPlusUser,
                clientType = clientType,
                plTargeting = plTargeting,
                plSortMode = plSortMode
            )
        }
        // Non-success results skip the check and are returned unchanged.
        if (result is HTTPRestClient.Result.Success) {
            val containCapitalOne =
                result.data.modules.any { it?.needCapOnePrescreenAcknowledge == true }
            // acknowledge() runs at most once per call, even if several modules carry the flag.
            if (containCapitalOne) capitalOnePreScreenUseCase.acknowledge()
        }
        return result
    }

    override suspend fun getPersonalizationContainerFlow(
        container: PersonalizationContainer,
        bureau: Constants.Bureau?,
        rankingType: String?,
        vriVersion: String?,
        cciVersion: String?,
        guaranteeBadge: Boolean,
        includeSuggestedCardForPlusUser: Boolean?,
        clientType: String?,
        plTargeting: Int?,
        plSortMode: Int?
    ): Flow<HTTPRestClient.Result<PersonalizationResponse>> {
        // Unlike getPersonalizationContainer, no acknowledgement is made here, even if a module
        // asks for it.
        return restClient.safeFlowCall {
            restClient.getCalraVexClient().getPersonalization(
                "v2",
                credentialsDataStore.ssn.orEmpty(),
                credentialsDataStore.email2,
                container.name,
                bureau = bureau?.name,
                rankingType = rankingType,
                vriVersion = vriVersion,
                cciVersion = cciVersion,
                guaranteeBadge = guaranteeBadge,
                includeSuggestedCardForPlusUser = includeSuggestedCardForPlusUser,
                clientType = clientType,
                plTargeting = plTargeting,
                plSortMode = plSortMode
            )
        }
    }
}
