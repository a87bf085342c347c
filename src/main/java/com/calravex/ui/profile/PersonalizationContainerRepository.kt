package com.calravex.ui.profile

import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Constants
import kotlinx.coroutines.flow.Flow

interface PersonalizationContainerRepository {
    /**
     * The outer result and each half of the pair are nullable, so callers must handle a missing
     * response and a missing Data or UserInfo separately.
     */
    suspend fun getPersonalizationContainer(
        incomingQueries: PersonalizationContainer,
        bureau: Constants.Bureau? = null,
        experienceType: String? = null,
        appPlacement: String,
        pageContent: String? = null,
        debugMode: Boolean,
        isLoyal: Boolean? = null,
        isPlus: String? = null,
        bucket: Int? = null,
        limit: Int? = null
    ): Pair<Data?, UserInfo?>?

    suspend fun getPersonalizationContainerFlow(
        incomingQueries: PersonalizationContainer,
        bureau: Constants.Bureau? = null,
        experienceType: String? = null,
        appPlacement: String,
        pageContent: String? = null,
        debugMode: Boolean,
        isLoyal: Boolean? = null,
        isPlus: String? = null,
        bucket: Int? = null,
        limit: Int? = null
    ): Flow<HTTPRestClient.Result<Pair<Data?, UserInfo?>>>?

    fun setResponse(
        container: PersonalizationContainer,
        bureau: Constants.Bureau = Constants.Bureau.ALL,
        result: HTTPRestClient.Result<Pair<Data?, UserInfo?>>?
    ) {
    }

    /**
     * setResponse and invalidate have empty default bodies, so implementations without a cache can
     * skip them; both target Constants.Bureau.ALL unless a bureau is given.
     */
    fun invalidate(
        container: PersonalizationContainer,
        bureau: Constants.Bureau = Constants.Bureau.ALL
    ) {
    }
}
