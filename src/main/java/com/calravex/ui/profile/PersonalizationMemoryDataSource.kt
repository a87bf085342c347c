/*
 * Keeps personalization results in memory, keyed by container and then by bureau. setResponse
 * fills this cache, invalidate drops one bureau's entry, and clearContainer drops a whole
 * container. Both getters only read the cache and fetch nothing.
 */
package com.calravex.ui.profile

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PersonalizationMemoryDataSource @Inject constructor() : PersonalizationContainerRepository {

    /**
     * The outer value is null after clearContainer, and an inner value is null when setResponse
     * stores null. Both read back as null, the same as a missing key.
     */
    private val results = mutableMapOf<PersonalizationContainer, MutableMap<Constants.Bureau, HTTPRestClient.Result<PersonalizationResponse>?>?>()

    override fun invalidate(container: PersonalizationContainer, bureau: Constants.Bureau) {
        results[container]?.remove(bureau)
    }

    override fun setResponse(
        container: PersonalizationContainer,
        bureau: Constants.Bureau,
        result: HTTPRestClient.Result<PersonalizationResponse>?
    ) {
        if (results[container] == null) {
            results[container] = mutableMapOf()
        }
        results[container]?.set(bureau, result)
    }

    /**
     * Only container and bureau are used and every other argument is ignored. A null bureau reads
     * the ALL slot, so setResponse(TODAY, ALL, r) followed by a call with a null bureau returns r.
     */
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
    ): HTTPRestClient.Result<PersonalizationResponse>? {
        // just return the memory cache for the requested bureau
        return results[container]?.get(bureau ?: Constants.Bureau.ALL)
    }

    /**
     * Returns null, not an empty flow, when nothing non-null is cached. Otherwise it wraps the
     * cached result in a flow that emits it once.
     */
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
    ): Flow<HTTPRestClient.Result<PersonalizationResponse>>? {
        // just return the memory cache for the requested bureau
        return results[container]?.get(bureau ?: Constants.Bureau.ALL)?.let {
            flow { emit(it) }
        }
    }

    fun clearContainer(container: PersonalizationContainer) {
        results[container] = null
    }
}
