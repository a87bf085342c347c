package com.calravex.ui.profile

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.util.HTTPRestClient

/**
 * Serves containers from the memory source first and falls back to the network.
 */
class ProfileDataRepository(
    private val personalizationNetworkDataSource: PersonalizationContainerRepository,
    private val personalizationMemoryDataSource: PersonalizationContainerRepository,
) {
    /**
     * This method will go through the memory cache, which retrieves it's data from the network,
     * if it is invalidated.
     */
    suspend fun getContainer(
        containerId: PersonalizationContainer,
        context: String?,
        sortType: String?,
        vriConfig: String?,
        forceRefresh: Boolean,
        provideCachedData: Boolean? = null,
        limit: Int? = null,
        displayLength: Int? = null
    ): HTTPRestClient.Result<PersonalizationResponse>? {
        // A non-null memory result is returned as is. forceRefresh is passed to the memory source
        // too, so that source decides whether a refresh bypasses it.
        personalizationMemoryDataSource.getPersonalizationContainer(
            containerId,
            context = context,
            sortType = sortType,
            vriConfig = vriConfig,
            forceRefresh = forceRefresh,
            limit = limit,
            displayLength = displayLength
        )?.let {
            return it
        }

        return personalizationNetworkDataSource.getPersonalizationContainer(
            containerId,
            context = context,
            sortType = sortType,
            vriConfig = vriConfig,
            forceRefresh = forceRefresh,
            provideCachedData = provideCachedData,
            limit = limit,
            displayLength = displayLength
        )?.apply {
            // Every non-null network result is cached under containerId, whatever its kind.
            // provideCachedData reaches only the network source.
            personalizationMemoryDataSource.setResponse(containerId, response = this)
        }
    }
}
