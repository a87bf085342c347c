/*
 * OkHttp interceptor that adds fixed JSON, platform, build, OS-version and device-id headers to
 * every outgoing request, along with the platform tag and user agent passed to its constructor. It
 * also adds a two-factor header whenever the application holds a token.
 */
package com.calravex.di.dagger.module

import android.content.Context
import android.os.Build
import com.calravex.CalraVexApplication
import com.calravex.util.getCustomId
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeadersInterceptor(
    private val platform: String,
    private val context: Context,
    private val userAgent: String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header that the request already carries is
        // sent twice, and the device id is computed again for each request.
        val requestBuilder = chain
            .request()
            .newBuilder()
            .addHeader("X-Requested-With", "XMLHttpRequest")
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader("Platform", "Android")
            .addHeader("Build", Integer.toString(669))
            .addHeader("OS-Version", Integer.toString(Build.VERSION.SDK_INT))
            .addHeader("X-cs-platform", platform)
            .addHeader("X-cs-os", "Android")
            .addHeader("X-cs-src", "Android")
            .addHeader(
                "X-cs-device-id",
                getCustomId(context)
            )
            .addHeader("User-Agent", userAgent)

        // The token is read on each call, so a token that is set or cleared later affects only the
        // requests that follow.
        CalraVexApplication.getInstance().twoFactorToken?.let { token ->
            requestBuilder.addHeader("X-cs-2fa", token)
        }

        return chain.proceed(requestBuilder.build())
    }
}
