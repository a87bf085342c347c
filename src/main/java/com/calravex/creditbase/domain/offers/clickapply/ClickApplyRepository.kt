/*
 * Sends an apply request for an offer URL and its property string through the injected REST
 * client, adding two values read from stored user preferences.
 */
package com.calravex.creditbase.domain.offers.clickapply

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class ClickApplyRepository @Inject constructor(
    private val restClient: HTTPRestClient,
    private val credentialsDataStore: UserPreferences
) {

    /**
     * Both preference values are read inside the lambda, so each call sends whatever is stored at
     * that moment.
     */
    suspend fun applyOffer(url: String, properties: String) = restClient.safeCall {
        restClient.getCalraVexClient().applyUrlOffer(
            url = url,
            sessionId = credentialsDataStore.ssn,
            sessionIdentifier = credentialsDataStore.email2,
            props = properties
        )
    }.toKtResult()
}
