/*
 * Copies each outgoing request, stamps it with a fixed header set and then a mutable extra set,
 * and passes it down the OkHttp chain.
 */
package network2

import com.calravex.sdk.util.RestClient
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor(private val fixedGlobalHeaders: Headers, private val restClient: RestClient) : Interceptor {

    companion object {
        val API_PATHS = listOf(
            "/users/credit-reports", "/users/credit-profiles", "/users/simulations",
            "/products/offers", "v2/offers", "/products",
            "/users/products",
        )
    }

    private val logTag = "NetworkInterceptor"
    /**
     * Callers add to this builder between requests, and intercept builds a snapshot of it on every
     * call.
     */
    private val extraHeadersBuilder = Headers.Builder()

    val extraHeaders: Headers.Builder
        get() = extraHeadersBuilder

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder = request.newBuilder()

        for (header in fixedGlobalHeaders) {
            newRequestBuilder.header(header.first, header.second)
        }

        // These are applied after the fixed headers, and header() replaces any existing value, so
        // an extra header with the same name overrides the fixed one.
        for (header in extraHeadersBuilder.build()) {
            newRequestBuilder.header(header.first, header.second)
        }

        return chain.proceed(newRequestBuilder.build())
    }

}
