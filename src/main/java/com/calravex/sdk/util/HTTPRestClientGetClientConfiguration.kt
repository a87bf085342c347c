package com.calravex.sdk.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls the anonymous login endpoint to generate a session when no session id or session identifier is provided.
 *
 * @param sessionId - To be provided by client application. Pass null to let SDK call anonymous login.
 * @param sessionIdentifier -To be provided by client application. Pass null to let SDK call anonymous login.
 * @param client : Instance of the HTTP client responsible for making API requests.
 * @param callback : Callback to return the list of available client configurations or error.
 */
internal class HTTPRestClientGetClientConfiguration(
    private val sessionId: String?,
    private val sessionIdentifier: String?,
    private val client: HTTPRestClient,
    private val callback: CallBack.ClientConfigurationCallback
) {
    /**
     * A stored session is reused only when both values are present. If either is null, an
     * anonymous login runs and both are replaced.
     */
    suspend operator fun invoke() {
        if (sessionId != null && sessionIdentifier != null) {
            client.callGetClientConfigurationAPI(sessionId, sessionIdentifier, callback)
        } else {
            // The new session is not kept here, so every call made without both values logs in
            // again.
            when (val data = client.anonymousLogin()) {
                is HTTPRestClient.Result.Success -> {
                    client.callGetClientConfigurationAPI(data.data.sessionId, data.data.sessionIdentifier, callback)
                }

                is HTTPRestClient.Result.Error -> withContext(Dispatchers.Main) { callback.onResponse(null, data.serverError) }
            }
        }
    }
}
