/*
 * Runs the signup verification calls. requestQuestions hands the username, email and the caller's
 * callback straight to RestClient. fetchSignupState suspends to build a TransUnion session: it
 * asks an IP echo service for the public address, sends a session request carrying the given
 * string as BlackBox together with that address, and returns the SessionId. Each network call is
 * tracked as a success or error event. A failed IP lookup does not stop the flow, while a failed
 * session call makes the result null.
 */
package com.calravex.creditbase.domain.signup

import analytics.AnalyticsComposer
import app.analytics.events.ScreenEvent
import com.calravex.sdk.model.API.TransunionSessionRequest
import com.calravex.sdk.model.API.TransunionSessionRequestDetails
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.RestClient
import com.calravex.sdk.util.TransunionClient
import javax.inject.Inject

/**
 * Digital verification: a TransUnion session id is made from the device blackbox (with the
 * public IP), then the identity questions are requested with it.
 */
class DefaultSignupValidationInteractor @Inject constructor(
    private val transunionClient: TransunionClient,
    private val restClient: RestClient,
    private val analyticsComposer: AnalyticsComposer
) : SignupCallbackService {

    override fun requestQuestions(username: String?, email: String?, callback: CallBack.QuestionsCallBack) {
        restClient.getQuestions(username, email, callback)
    }

    /** Answers the TransUnion session id for the given blackbox, or null when none came. */
    override suspend fun fetchSignupState(username: String): Any? = fetchSessionId(username)

    /**
     * fetchSignupState passes its username argument here as the blackbox.
     */
    private suspend fun fetchSessionId(blackbox: String): String? {
        // Any exception from the IP call becomes null, so the session request is still sent
        // without an address.
        val ip = try {
            transunionClient.getPublicIp("https://api.ipify.org/").body()?.ip
        } catch (e: Exception) {
            null
        }
        track(if (ip != null) "API Success" else "API Error", "getPublicIP", if (ip != null) null else "Unable to get public IP")
        val request = TransunionSessionRequest()
        request.BlackBox = blackbox
        request.SessionType = "1"
        // With no IP, the detail falls back to an empty address instead of being dropped.
        request.Details.add(TransunionSessionRequestDetails(ip ?: ""))
        val sessionId = try {
            // A non-2xx response and a body without a SessionId both yield null, the same as a
            // thrown exception.
            transunionClient.getSessionID(request).let { if (it.isSuccessful) it.body()?.SessionId else null }
        } catch (e: Exception) {
            null
        }
        track(if (sessionId != null) "API Success" else "API Error", "tuSessionID", if (sessionId != null) null else "Unable to get TU Session ID")
        return sessionId
    }

    /**
     * Every event is filed under the Signup Validation screen. A missing message is sent as an
     * empty string, so the map never holds a null value.
     */
    private fun track(eventName: String, errorPath: String, errorMessage: String?) {
        analyticsComposer.track(ScreenEvent("Signup Validation", eventName, mapOf("Error Path" to errorPath, "Error Message" to (errorMessage ?: ""))))
    }
}
