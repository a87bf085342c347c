/*
 * Fetches personalization containers memory first: the memory source is asked first, and the
 * network source only when memory returns null. Successful network results are written back to
 * memory. The clear methods evict memory entries for one container and bureau pair, for a whole
 * container, or for everything.
 */
package com.calravex.ui.profile

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Constants
import javax.inject.Inject
import javax.inject.Named

class CurrentDataRepository @Inject constructor(
    @Named("network") private val personalizationNetworkDataSource: PersonalizationContainerRepository,
    @Named("memory") private val personalizationMemoryDataSource: PersonalizationContainerRepository
) {

    suspend fun getContainer(
        container: PersonalizationContainer,
        bureau: Constants.Bureau = Constants.Bureau.ALL,
        sort: String?,
        vri: String?,
        version: String?,
        guaranteeBadge: Boolean
    ): HTTPRestClient.Result<PersonalizationResponse>? {
        val memoryResult = personalizationMemoryDataSource.getPersonalizationContainer(
            container = container,
            bureau = bureau,
            rankingType = sort,
            vriVersion = vri,
            cciVersion = version,
            guaranteeBadge = guaranteeBadge
        )
        // A non-null memory result skips the network call.
        if(memoryResult != null) return memoryResult

        val networkResult = personalizationNetworkDataSource.getPersonalizationContainer(
            container = container,
            bureau = bureau,
            rankingType = sort,
            vriVersion = vri,
            cciVersion = version,
            guaranteeBadge = guaranteeBadge
        )

        // Only Success results are cached, so a failed result is fetched again from the network on
        // the next call; setResponse gets only the container and bureau, not the sort, version or
        // badge arguments.
        if (networkResult != null && networkResult is HTTPRestClient.Result.Success) {
            personalizationMemoryDataSource.setResponse(container, bureau, networkResult)
        }

        return networkResult
    }

    fun clearAll() {
        // Invalidates every combination of container and bureau, one invalidate call each.
        PersonalizationContainer.values().forEach { container ->
            Constants.Bureau.values().forEach { bureau ->
                clearBureau(container, bureau)
            }
        }
    }

    /**
     * Requires the injected memory source to be a PersonalizationMemoryDataSource; otherwise the
     * cast throws ClassCastException.
     */
    fun clearContainer(container: PersonalizationContainer) {
        (personalizationMemoryDataSource as PersonalizationMemoryDataSource).clearContainer(container)

    }

    fun clearBureau(container: PersonalizationContainer, bureau: Constants.Bureau) {
        personalizationMemoryDataSource.invalidate(container, bureau)
    }
}
