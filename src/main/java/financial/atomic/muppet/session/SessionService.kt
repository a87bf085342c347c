package financial.atomic.muppet.session

import io.ktor.client.plugins.cookies.CookiesStorage

/**
 * A client's cookie session: the storage its cookies live in and the listeners run on that
 * storage when the session starts.
 */
class SessionService(private val storage: CookiesStorage, private val listeners: List<Any>) {

    fun cookieJar(): CookiesStorage = storage

    @Suppress("UNCHECKED_CAST")
    fun cookieListeners(): List<suspend (CookiesStorage) -> Unit> =
        listeners as List<suspend (CookiesStorage) -> Unit>
}
