/*
 * Adds fixed JSON, platform, build, device and user-agent headers to every outgoing request, plus
 * a two-factor header when a token is stored. When a user is signed in and the stored sign-up
 * status parses to anything but OTHER, requests whose URL contains any of
 * NetworkInterceptor.API_PATHS are not sent. A local 403 is returned instead. All other requests
 * proceed with the added headers.
 */
package com.calravex.sdk.util

import android.os.Build
import com.calravex.sdk.model.UserSignUpStatus
import com.calravex.util.CSPreferences
import network2.NetworkInterceptor
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The Http request interceptor to modify the headers of the request
 */
class HeaderInterceptor(
  private val platform: String,
  private val client: HTTPRestClient,
  private val userAgent: String
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val builder = chain.request().newBuilder()
        .addHeader("X-Requested-With", "XMLHttpRequest")
        .addHeader("Content-Type", "application/json")
        .addHeader("Accept", "application/json")
        .addHeader("Platform", "Android")
        .addHeader("Build", 669.toString())
        .addHeader("OS-Version", Build.VERSION.SDK_INT.toString())
        .addHeader("X-cs-platform", platform)
        .addHeader("X-cs-os", "Android")
        .addHeader("X-cs-src", "Android")
        .addHeader("X-cs-device-id", client.getDeviceID())
        .addHeader("User-Agent", userAgent)


    // The header is added only when a token exists.
    client.credentialsDataStore.getTwoFactorToken()?.let {
      builder.addHeader("X-cs-2fa", it)
    }

    if (client.currentUser != null && CSPreferences.getSignUpStatus() != null
      && UserSignUpStatus.fromString(CSPreferences.getSignUpStatus()) != UserSignUpStatus.OTHER) {

      val path = chain.request().url.toString()
      // Case-sensitive substring test against the full URL, query included.
      return if (NetworkInterceptor.API_PATHS.any {
            path.contains(it, ignoreCase = false)
          }) {
        // Built locally, so no network call happens. Request, protocol and message are set because
        // OkHttp's Response.Builder refuses to build without them.
        Response.Builder()
            .code(403)
            .body("".toResponseBody(null))
            .protocol(Protocol.HTTP_2)
            .message("Skipping Request. App is in Credit Invisible State")
            .request(chain.request())
            .build()
      } else {
        chain.proceed(builder.build())
      }
    }

    return chain.proceed(builder.build())
  }

}
