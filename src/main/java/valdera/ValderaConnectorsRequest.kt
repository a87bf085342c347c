package valdera

import com.evdedex.infra.Command
import com.evdedex.infra.HttpCallback
import com.evdedex.infra.network.http.request.GetRequest
import com.evdedex.infra.network.http.request.HttpRequest
import http.HttpClient
import app.logging.AppLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * `ValderaConnectorsRequest` represents an HTTP request to retrieve VALDERA connectors. It is responsible
 * for querying the server for all connectors associated with a specified account.
 *
 * The primary functionalities of this class include:
 * - Constructing the request URL with the provided domain and account ID
 * - Sending the request only when a domain is available
 * - Handling success and error responses from the HTTP layer
 * - Checking if the response payload contains connector data
 *
 * The class implements the `Command` interface and uses an HTTP client for
 * network communication.
 */
class ValderaConnectorsRequest(
    private val domain: String?,
    private val accountId: String?,
    private val headers: List<*>?,
    val callback: HttpCallback<String, Exception>
) : Command {
    /**
     * The first %s takes domain and the second takes accountId. A null accountId is formatted as
     * "null".
     */
    private val urlFormat = "https://%s/api/account/%s/configuration/le-connectors/all-connectors"

    private val tag: String
        get() = TAG

    private fun checkPayload(payload: String): Boolean {
        return isInvalidPayload(payload)
    }

    override fun execute() {
        // With no domain the method returns without sending, and callback is never invoked.
        if (domain == null || domain.isEmpty()) {
            return
        }

        AppLogger.instance.info(tag, "Sending VALDERA connectors request...")

        val url = String.format(urlFormat, domain, accountId)

        val httpRequest: HttpRequest =
            GetRequest(url, com.evdedex.infra.otel.LPTraceType.VALDERA_CONNECTORS_REQ)
        httpRequest.setParameters(headers)
        httpRequest.setCallback(object : HttpCallback<String, Exception> {
            override fun onSuccess(value: String?) {
                // this is the anonymous object, while tag and checkPayload resolve to the
                // enclosing request.
                this.handleSuccess(value)
            }

            override fun onError(error: Exception?) {
                this.handleFailure(error)
            }

            private fun handleSuccess(s: String?) {
                AppLogger.instance.info(tag, "Successfully got connector information: $s")
                // A null or rejected payload becomes an error whose message is the payload itself,
                // for example "[]" gives Exception("[]").
                if (s == null || checkPayload(s)) {
                    callback.onError(Exception(s))
                } else {
                    callback.onSuccess(s)
                }
            }

            private fun handleFailure(e: Exception?) {
                AppLogger.instance.warn(
                    tag,
                    "Failed to get connector information: $e"
                )
                callback.onError(e)
            }
        })

        HttpClient.execute(httpRequest)
    }

    companion object {
        private const val TAG = "VALDERAConnectorsRequest"

        // Returns true unless the payload is a non-empty JSON array.
        private fun isInvalidPayload(payload: String): Boolean {
            try {
                val items: JSONArray = JSONArray(payload)
                if (items.length() > 0) {
                    return false
                }
            } catch (ex: JSONException) {
                // A body that is not an array is parsed as an object only to log its "error"
                // field. It is still rejected: {"error":"x"} logs and returns true, "[]" returns
                // true, and "[{}]" returns false.
                try {
                    val jsonObject = JSONObject(payload)
                    if (jsonObject.has("error")) {
                        AppLogger.instance.warn(
                            TAG, "Got error response: " + jsonObject.get("error")
                        )
                    }
                } catch (ignored: Exception) {
                }
            }

            return true
        }
    }
}
