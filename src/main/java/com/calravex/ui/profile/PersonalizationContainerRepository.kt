/*
 * Declares the contract for loading personalization containers: one call returns a single nullable
 * result and the other a nullable Flow of results, both taking the same optional filters.
 * setResponse and invalidate have empty default bodies, so an implementation that keeps no cache
 * can leave them out.
 */
package com.calravex.ui.profile

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Constants
import kotlinx.coroutines.flow.Flow

/**
 * Among the filters only guaranteeBadge has a non-null default; every other one defaults to null
 * and its meaning is left to the implementation.
 */
interface PersonalizationContainerRepository {
    /**
     * The result is nullable, so callers must handle a missing response.
     */
    suspend fun getPersonalizationContainer(
        container: PersonalizationContainer,
        bureau: Constants.Bureau? = null,
        rankingType: String? = null,
        vriVersion: String? = null,
        cciVersion: String? = null,
        guaranteeBadge: Boolean = false,
        includeSuggestedCardForPlusUser: Boolean? = null,
        clientType: String? = null,
        plTargeting: Int? = null,
        plSortMode: Int? = null
    ): HTTPRestClient.Result<PersonalizationResponse>?

    suspend fun getPersonalizationContainerFlow(
        container: PersonalizationContainer,
        bureau: Constants.Bureau? = null,
        rankingType: String? = null,
        vriVersion: String? = null,
        cciVersion: String? = null,
        guaranteeBadge: Boolean = false,
        includeSuggestedCardForPlusUser: Boolean? = null,
        clientType: String? = null,
        plTargeting: Int? = null,
        plSortMode: Int? = null
    ): Flow<HTTPRestClient.Result<PersonalizationResponse>>?

    fun setResponse(
        container: PersonalizationContainer,
        bureau: Constants.Bureau = Constants.Bureau.ALL,
        result: HTTPRestClient.Result<PersonalizationResponse>?
    ) {
    }

    /**
     * Bureau defaults to ALL; as with setResponse, the default body does nothing, so invalidation
     * only takes effect in an implementation that overrides it.
     */
    fun invalidate(
        container: PersonalizationContainer,
        bureau: Constants.Bureau = Constants.Bureau.ALL
    ) {
    }
}
