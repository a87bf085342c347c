/*
 * Forwards a two-factor challenge request for the given media type to the REST client, with null
 * as its middle argument, and returns results through the callback.
 */
package com.calravex.ui.credit.twoauth.dashboard

import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class TwoFactorDashboardInteractor @Inject constructor(private val restClient: HTTPRestClient) {
    fun requestChallenge(
        mediaType: String,
        callback: CallBack.TwoFAChallengeCallback
    ) {
        restClient.twoFAChallenge(mediaType, null, callback)
    }
}
