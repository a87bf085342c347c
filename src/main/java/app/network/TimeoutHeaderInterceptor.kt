/*
 * Lets an individual request override the connect, read and write timeouts by sending an
 * LP-timeout header in milliseconds. The interceptor applies that value to the chain and removes
 * the header before the request goes further.
 */
package app.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TimeoutHeaderInterceptor : Interceptor {
    companion object {
        const val HEADER_TIMEOUT = "LP-timeout"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var newChain = chain
        val request = newChain.request()
        // A missing or non-integer value, such as "abc", gives null, so the client's default
        // timeouts stay in force.
        val timeout = request.header(HEADER_TIMEOUT)?.toIntOrNull()

        if (timeout != null) {
            newChain = applyTimeout(newChain, timeout)
        }

        return newChain.proceed(removeHeader(request, HEADER_TIMEOUT))
    }

    private fun applyTimeout(chain: Interceptor.Chain, timeout: Int): Interceptor.Chain {
        return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
    }

    private fun removeHeader(request: Request, name: String): Request {
        return request.newBuilder()
            .removeHeader(name)
            .build()
    }
}
