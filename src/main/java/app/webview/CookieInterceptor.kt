/*
 * OkHttp interceptor that shares cookies with the WebView CookieManager. It rewrites http URLs
 * through HttpsUpgrader, adds the stored cookies as a Cookie header, and stores each Set-Cookie
 * value from the response under the request URL.
 */
package app.webview

import android.webkit.CookieManager
import http.HttpsUpgrader
import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val cookieManager = CookieManager.getInstance()

        if (request.url.scheme == "http") {
            // The rewrite happens first, so cookie lookup and storage both use the rewritten URL.
            request = request.newBuilder().url(HttpsUpgrader.upgrade(request.url.toString())).build()
        }

        // Add cookies to the request
        val cookies = cookieManager.getCookie(request.url.toString())
        // No Cookie header is added when the manager holds no cookies for the URL.
        val response: Response = if (cookies != null) {
            chain.proceed(request.newBuilder().addHeader("Cookie", cookies).build())
        } else {
            chain.proceed(request)
        }

        // Extract cookies from response and store them
        val cookiesHeaders = response.headers.toMultimap()["Set-Cookie"]
        if (cookiesHeaders != null) {
            for(cookie in cookiesHeaders) {
                cookieManager.setCookie(request.url.toString(), cookie)
            }
        }

        return response
    }
}
