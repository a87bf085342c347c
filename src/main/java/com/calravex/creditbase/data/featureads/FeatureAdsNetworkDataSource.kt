/*
 * Fetches featured ads for a location and position from the REST API and turns the client's own
 * result type into a Kotlin Result. The request's session values are read from user preferences on
 * every call, so they always match what is currently stored.
 */
package com.calravex.creditbase.data.featureads

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository
import com.calravex.sdk.model.API.FeatureAdsResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class FeatureAdsNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
) :
    FeatureAdsDataSource {
    override suspend fun fetchFeatureAds(
        location: FeatureAdsRepository.Location,
        position: FeatureAdsRepository.Position,
        guaranteeBadge: Boolean,
    ): Result<FeatureAdsResponse> {
        val result = restClient.safeCall {
            // The ssn and email2 preferences are sent as the session id and the session
            // identifier.
            restClient.getCalraVexClient().getFeaturedAds(
                version = restClient.apiVersion,
                sessionId = credentialsDataStore.ssn,
                sessionIdentifier = credentialsDataStore.email2,
                location = location.apiValue,
                position = position.apiValue,
                guaranteeBadge = guaranteeBadge
            )
        }

        // Any result other than Success becomes a failure. Only an Error result passes on its
        // serverError; any other variant gives a CalraVexException with a null serverError.
        return when (result) {
            is HTTPRestClient.Result.Success -> Result.success(result.data)
            else -> Result.failure(
                CalraVexException(serverError = (result as? HTTPRestClient.Result.Error)?.serverError)
            )
        }
    }
}
