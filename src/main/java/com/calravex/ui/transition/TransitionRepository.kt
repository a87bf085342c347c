/*
 * Wraps RestClient so the transition view model can request an access token as a suspending call.
 */
package com.calravex.ui.transition

import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class TransitionRepository @Inject constructor(private val restClient: RestClient) {

    suspend fun fetchAccessToken(): HTTPRestClient.Result<Any> {
        return restClient.getAccessToken()
    }

}
