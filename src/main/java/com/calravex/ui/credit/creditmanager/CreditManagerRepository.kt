package com.calravex.ui.credit.creditmanager

import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.ui.profile.PersonalizationContainerRepository

/**
 * The memory source works as a cache in front of the network source. Both calls must pass the same
 * arguments so lookups and stored responses match.
 */
class CreditManagerRepository constructor(
    private val personalizationNetworkDataSource: PersonalizationContainerRepository,
    private val personalizationMemoryDataSource: PersonalizationContainerRepository
) {

    /**
     * Pull data from the in-memory data source first.
     * If nothing is found there, fetch it from the network and
     * store a successful response in memory.
     */
    suspend fun getContainer(
        container: PersonalizationContainer?,
        state: String?,
        filter: String?,
        deepLink: String?,
        isMobile: Boolean
    ) = personalizationMemoryDataSource.getPersonalizationContainer(
        container = container,
        isMobile = isMobile,
        deepNavigationString = deepLink,
        state = filter,
        version = state
    ) ?: personalizationNetworkDataSource.getPersonalizationContainer(
        container = container,
        isMobile = isMobile,
        deepNavigationString = deepLink,
        state = filter,
        version = state
    )?.also {
        // Only successful results are cached. A failure or a null result is returned as is, and
        // the next call goes to the network again.
        if (it is HTTPRestClient.Result.Success) {
            personalizationMemoryDataSource.setResponse(
                container = container,
                response = it
            )
        }
    }

}
