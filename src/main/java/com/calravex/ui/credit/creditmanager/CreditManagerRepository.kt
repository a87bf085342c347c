/*
 * Looks up a personalization container through two injected sources of the same repository type, a
 * memory one and a network one, passing the same five arguments to both.
 */
package com.calravex.ui.credit.creditmanager

import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.ui.profile.PersonalizationContainerRepository
import javax.inject.Inject
import javax.inject.Named

class CreditManagerRepository @Inject constructor(
    @Named("network") private val personalizationNetworkDataSource: PersonalizationContainerRepository,
    @Named("memory") private val personalizationMemoryDataSource: PersonalizationContainerRepository
) {

    /**
     * Pull data from the in-memory data source first.
     * If nothing is found there, fetch it from the network and
     * store a successful response in memory.
     */
    suspend fun getContainer(
        container: PersonalizationContainer,
        rankingType: String?,
        cciVersion: String?,
        vriVersion: String?,
        guaranteeBadge: Boolean
    ) = personalizationMemoryDataSource.getPersonalizationContainer(
        container = container,
        rankingType = rankingType,
        cciVersion = cciVersion,
        vriVersion = vriVersion,
        guaranteeBadge = guaranteeBadge
    ) ?: personalizationNetworkDataSource.getPersonalizationContainer(
        container = container,
        rankingType = rankingType,
        cciVersion = cciVersion,
        vriVersion = vriVersion,
        guaranteeBadge = guaranteeBadge
    )?.also {
        // Only Success results are cached, so a failure is still returned but not stored and the
        // next call goes back to the network, while a null network result skips this block and
        // returns null.
        if (it is HTTPRestClient.Result.Success) {
            personalizationMemoryDataSource.setResponse(
                container = container,
                result = it
            )
        }
    }

}
