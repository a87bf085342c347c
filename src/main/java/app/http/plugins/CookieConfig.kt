/*
 * Builds a SessionService from a cookie storage, which is AcceptAllCookiesStorage unless
 * reassigned before build, and a private list that starts empty.
 */
package app.http.plugins

import financial.atomic.muppet.session.SessionService
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.CookiesStorage

class CookieConfig() {

    private val cookies = mutableListOf<Any>()
    var storage: CookiesStorage = AcceptAllCookiesStorage()

    fun build(): SessionService {
        return SessionService(storage, cookies)
    }
}
