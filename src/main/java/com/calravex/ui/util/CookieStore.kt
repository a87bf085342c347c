/*
 * Suspends until all cookies are removed and each given (url, cookie) pair is set.
 */
package com.calravex.ui.util

import android.webkit.CookieManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun CookieManager.replaceCookies(cookies: List<Pair<String, String>>) {
    return suspendCoroutine { cont ->
        setAcceptCookie(true)
        // New cookies are set inside the removal callback so the clear cannot wipe them
        // afterwards.
        removeAllCookies { _ ->
            // Old cookies are removed; set the new ones
            cookies.forEach { (url, cookie) ->
                setCookie(url, cookie)
            }
            cont.resume(Unit)
        }
    }
}
