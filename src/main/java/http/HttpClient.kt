package http

import app.network.OkHttpClientHolder
import app.network.TimeoutHeaderInterceptor
import com.evdedex.infra.network.http.request.HttpRequest
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends the messaging SDK's HTTP requests through the shared OkHttp client: the request's headers
 * and body, its timeout, and its parameters as the certificate pins ("host;key"). The answer goes
 * back to the request's onResponse / onFailure.
 */
object HttpClient {

    @JvmStatic
    fun execute(request: HttpRequest) {
        val builder = Request.Builder().url(request.url)
        for (header in request.headers) {
            val pair = header as android.util.Pair<*, *>
            builder.addHeader(pair.first.toString(), pair.second.toString())
        }
        builder.header(TimeoutHeaderInterceptor.HEADER_TIMEOUT, request.timeout.toString())
        builder.method(request.method.name, toRequestBody(request))
        val pins = request.parameters.filterIsInstance<String>()
        OkHttpClientHolder.enqueueWithCertificatePins(builder.build(), pins, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                request.onFailure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { request.onResponse(it) }
            }
        })
    }

    /** Called when the connection is lost: the requests still on their way are cancelled. */
    @JvmStatic
    fun onDisconnected() {
        OkHttpClientHolder.cancelAllRequests()
    }

    private fun toRequestBody(request: HttpRequest): RequestBody? {
        val body = request.body ?: return if (request.method == HttpRequest.HttpMethod.POST ||
            request.method == HttpRequest.HttpMethod.PUT) ByteArray(0).toRequestBody() else null
        val mediaType = body.getContentType().toMediaTypeOrNull()
        return when (val content = body.get()) {
            is ByteArray -> content.toRequestBody(mediaType)
            else -> content.toString().toRequestBody(mediaType)
        }
    }
}
