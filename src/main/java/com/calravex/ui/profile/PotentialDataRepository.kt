/*
 * Serves the potential credit profile personalization container by asking a memory source before a
 * network source. Both sources are the same repository type and are told apart by named
 * qualifiers. The flow and one-shot paths pass the same sort, VRI, product ranking and guarantee
 * badge values to each source. Both paths write only successful results with at least one module
 * back to memory. The clear methods drop memory entries, either per container and bureau pair or
 * per container alone.
 */
package com.calravex.ui.profile

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import javax.inject.Named

class PotentialDataRepository @Inject constructor(
    @Named("network") private val personalizationNetworkDataSource: PersonalizationContainerRepository,
    @Named("memory") private val personalizationMemoryDataSource: PersonalizationContainerRepository
) {
    /**
     * Fetches personalization container data, checking in-memory cache first. If not found in cache,
     * then fetches from the network and saves successful non-empty responses.
     */
    suspend fun fetchPotentialDataFlow(
        sortType: String?,
        vriConfig: String?,
        productRankingConfig: String?,
        isGuaranteeBadgeEnabled: Boolean,
    ): Flow<HTTPRestClient.Result<PersonalizationResponse>?> {
        // A null flow means memory had nothing for these inputs. A non-null flow is returned as
        // is, with no network call and no write-back.
        val cachedResultFlow = personalizationMemoryDataSource.getPersonalizationContainerFlow(
            container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
            rankingType = sortType,
            vriVersion = vriConfig,
            cciVersion = productRankingConfig,
            guaranteeBadge = isGuaranteeBadgeEnabled,
        )
        // If the network source also returns null, emptyFlow is returned, so callers always get a
        // flow, though it may emit nothing. The onEach write-back runs only while a collector
        // receives items. Errors and empty-module successes are still emitted but not stored.
        return cachedResultFlow ?: personalizationNetworkDataSource.getPersonalizationContainerFlow(
            container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
            rankingType = sortType,
            vriVersion = vriConfig,
            cciVersion = productRankingConfig,
            guaranteeBadge = isGuaranteeBadgeEnabled,
        )
            ?.onEach { result ->
                if (result is HTTPRestClient.Result.Success && result.data.modules.isNotEmpty()) {
                    personalizationMemoryDataSource.setResponse(
                        container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
                        result = result
                    )
                }
            }
            ?: emptyFlow()
    }

    /**
     * One-shot counterpart of the flow method: it returns the memory result if non-null and
     * otherwise calls the network.
     */
    suspend fun getPotentialData(
        sortType: String?,
        vriConfig: String?,
        productRankingConfig: String?,
        isGuaranteeBadgeEnabled: Boolean,
    ): HTTPRestClient.Result<PersonalizationResponse>? =
        personalizationMemoryDataSource.getPersonalizationContainer(
            container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
            rankingType = sortType,
            vriVersion = vriConfig,
            cciVersion = productRankingConfig,
            guaranteeBadge = isGuaranteeBadgeEnabled,
        )
            ?: run {
                val result = personalizationNetworkDataSource.getPersonalizationContainer(
                    container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
                    rankingType = sortType,
                    vriVersion = vriConfig,
                    cciVersion = productRankingConfig,
                    guaranteeBadge = isGuaranteeBadgeEnabled,
                )
                // Failures and successes with an empty module list reach the caller but are not
                // stored, so the next call goes to the network again.
                if (result is HTTPRestClient.Result.Success && result.data.modules.isNotEmpty()) {
                    personalizationMemoryDataSource.setResponse(
                        container = PersonalizationContainer.POTENTIAL_CREDIT_PROFILE,
                        result = result
                    )
                }
                // This may be null, which means neither source returned a result.
                result
            }

    /**
     * Clears all cached personalization data for every container & bureau combination.
     */
    fun clearAllBureauCaches() {
        // The nested loops call invalidate once per container and bureau pair, so N containers and
        // M bureaus give N×M calls.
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

        // This uses the invalidate overload that takes only a container, with no bureau argument.
        PersonalizationContainer.entries.forEach { container ->
            personalizationMemoryDataSource.invalidate(container)
        }
    }
}
