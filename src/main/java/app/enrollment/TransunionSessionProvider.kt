package app.enrollment

import app.analytics.events.ScreenEvent
import app.result.Ok
import com.calravex.newarch.data.network.model.ApiResult
import com.calravex.sdk.model.API.TransunionSessionRequest
import com.calravex.sdk.model.API.TransunionSessionRequestDetails
import com.calravex.sdk.model.API.TransunionSessionResponse
import com.calravex.sdk.model.IpifyIp
import com.calravex.sdk.util.TransunionClient
import io.reactivex.Single
import io.reactivex.SingleSource
import repository.EventGateway
import analytics.AnalyticsComposer
import javax.inject.Inject

class TransunionSessionProvider @Inject constructor(private val transunionClient: TransunionClient, private val analyticsComposer: AnalyticsComposer): EventGateway {

    override fun createSessionId(blackbox: String): Single<Ok<String>> {
        val transunionSessionRequest = TransunionSessionRequest()
        transunionSessionRequest.BlackBox = blackbox
        transunionSessionRequest.SessionType = "1"

        // IP lookup always completes with a value, so the session request runs even when the
        // lookup fails; it then sends an empty IP.
        return getPublicIp().flatMap { ip -> createSessionRequest(transunionSessionRequest, ip) }
    }

    /**
     * Calls the ipify API to get the public IP. If it succeeds, map the result to a model that contains the requested
     * data and returns it. If there is an error, refer to [publicIpFallback].
     */
    fun getPublicIp(): Single<Ok<String>> {
        // Errors from this request, including ones thrown while mapping, are turned into the
        // empty-IP fallback by onErrorReturn.
        return transunionClient.getSinglePublicIp("https://api.ipify.org/")
            .map { ipResult -> mapPublicIpResult(ipResult) }
            .onErrorReturn { throwable -> publicIpFallback(throwable) }
    }

    /**
     * Maps a successful result from the API for public IP into the data model. In addition, an event will be logged
     * if the call succeeds. If the call results in a failure, the public IP will be set to the empty string and an
     * event will be logged.
     */
    private fun mapPublicIpResult(apiResult: ApiResult<IpifyIp, *>) : Ok<String> {
        // Any non-Success ApiResult, not only a thrown error, is logged as an API error and yields
        // an empty IP.
        return if (apiResult is ApiResult.Success<IpifyIp>) {
            // Successes go through trackError too, so they appear as "Signup Validation" events
            // with an empty message.
            trackError("API Success", "getPublicIP")
            Ok(apiResult.body.ip)
        } else {
            trackError("API Error", "getPublicIP", "Unable to get public IP")
            Ok("")
        }
    }

    /**
     * If there is an error getting the public IP, an event will be logged and the public IP will be set to an empty
     * string.
     */
    private fun publicIpFallback(throwable: Throwable): Ok<String> {
        trackError("API Error", "getPublicIP", "Unable to get public IP")
        return Ok("")
    }

    /**
     * Adds the ip address to the given [request] and requests a TransUnion session ID with it. If it succeeds, map the
     * result to a model that contains the requested data and returns it. If there is an error, refer to [sessionIdFallback].
     */
    private fun createSessionRequest(request: TransunionSessionRequest, ipResult: Ok<String>): SingleSource<Ok<String>>? {
        // The request is created fresh in createSessionId, so each call adds exactly one details
        // entry holding the IP.
        request.Details.add(TransunionSessionRequestDetails(ipResult.value))
        // Errors thrown by the session call are converted to Ok(""). Callers receive a value from
        // this chain, never an error from either network step.
        return transunionClient.getSingleSessionID(request)
            .map { sessionIDResult -> mapSessionIdResult(sessionIDResult) }
            .onErrorReturn { throwable -> sessionIdFallback(throwable) }
    }

    /**
     * Maps a successful result from the API for TransUnion session ID into the data model. In addition, an event will
     * be logged if the call succeeds. If the call results in a failure, the TransUnion session ID will be set to the
     * empty string and an event will be logged.
     */
    private fun mapSessionIdResult(apiResult: ApiResult<TransunionSessionResponse, *>): Ok<String> {
        return if (apiResult is ApiResult.Success<TransunionSessionResponse>) {
            trackError("API Success", "tuSessionID")
            Ok(apiResult.body.SessionId)
        } else {
            trackError("API Error", "tuSessionID", "Unable to get TU Session ID")
            Ok("")
        }
    }

    /**
     * If there is an error getting the TransUnion session ID, an event will be logged and the TransUnion session ID
     * will be set to an empty string.
     */
    private fun sessionIdFallback(throwable: Throwable): Ok<String> {
        trackError("API Error", "tuSessionID", "Unable to get TU Session ID")
        return Ok("")
    }

    /**
     * Helper method to track signup validation events.
     */
    private fun trackError(eventName: String, errorPath: String, errorMessage: String? = null) {
        // A null message is sent as "" so both keys are always present in the event map.
        val map = mapOf("Error Path" to errorPath, "Error Message" to (errorMessage ?: ""))
        analyticsComposer.track(ScreenEvent("Signup Validation", eventName, map))
    }
}
