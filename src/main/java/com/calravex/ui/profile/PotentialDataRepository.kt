package com.calravex.ui.profile

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach

class PotentialDataRepository(
    private val personalizationNetworkDataSource: PersonalizationContainerRepository,
    private val personalizationMemoryDataSource: PersonalizationContainerRepository
) {
    /**
     * Fetches personalization container data, checking in-memory cache first. If not found in cache,
     * then fetches from the network and saves successful non-empty responses.
     */
    suspend fun fetchPotentialDataFlow(
        jwt: String,
        locale: String,
        cc: String,
        forceRefresh: Boolean,
    ): Flow<HTTPRestClient.Result<PersonalizationResponse>?> {
        // forceRefresh reaches the memory source too, so that source decides whether a cached
        // entry may be skipped.
        val cachedResultFlow = personalizationMemoryDataSource.getPersonalizationContainerFlow(
            container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
            jwt = jwt,
            locale = locale,
            cc = cc,
            forceRefresh = forceRefresh,
        )
        // A null from the memory source means a cache miss, and only then is the network asked. If
        // the network also yields null, callers get an empty flow rather than null.
        return cachedResultFlow ?: personalizationNetworkDataSource.getPersonalizationContainerFlow(
            container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
            jwt = jwt,
            locale = locale,
            cc = cc,
            forceRefresh = forceRefresh,
        )
            ?.onEach { result ->
                if (result is HTTPRestClient.Result.Success && result.data.modules.isNotEmpty()) {
                    personalizationMemoryDataSource.setResponse(
                        container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
                        response = result
                    )
                }
            }
            ?: emptyFlow()
    }

    suspend fun getPotentialData(
        jwt: String,
        locale: String,
        cc: String,
        forceRefresh: Boolean,
    ): HTTPRestClient.Result<PersonalizationResponse>? =
        personalizationMemoryDataSource.getPersonalizationContainer(
            container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
            jwt = jwt,
            locale = locale,
            cc = cc,
            forceRefresh = forceRefresh,
        )
            ?: run {
                val result = personalizationNetworkDataSource.getPersonalizationContainer(
                    container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
                    jwt = jwt,
                    locale = locale,
                    cc = cc,
                    forceRefresh = forceRefresh,
                )
                // Same caching rule as the flow variant: an empty or failed response is never
                // stored.
                if (result is HTTPRestClient.Result.Success && result.data.modules.isNotEmpty()) {
                    personalizationMemoryDataSource.setResponse(
                        container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
                        response = result
                    )
                }
                // Returned whether or not it was cached, so callers still see failures and empty
                // responses.
                result
            }

    /**
     * Clears all cached personalization data for every container & bureau combination.
     */
    fun clearAllBureauCaches() {
        // Covers every container and bureau pair, calling invalidate once per pair.
        PersonalizationContainer.entries.forEach { container ->
            Constants.Bureau.entries.forEach { bureau ->
                personalizationMemoryDataSource.invalidate(container, bureau)
            }
        }
    }

    /**
     * Clears cached personalization data for every container.
     */
    fun clearContainerCaches() {

        PersonalizationContainer.entries.forEach { container ->
            personalizationMemoryDataSource.invalidate(container)
        }
    }
}
