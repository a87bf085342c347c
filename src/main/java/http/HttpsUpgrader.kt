package http

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Rewrites a plain http URL to https; host, path and query stay as they are.
 */
object HttpsUpgrader {
    fun upgrade(url: String): String = url.toHttpUrl().newBuilder().scheme("https").build().toString()
}
