package api

import io.ktor.http.Cookie
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import onCardSelected.EventSubscriber

/** A page of the muppet browser: loads URLs, keeps cookies, sends requests and emits its events. */
interface PageRef : EventSubscriber {

    suspend fun navigate(uri: String)

    suspend fun goto(uri: String, headers: Map<String, String>, timeoutMs: Long): Deferred<*>

    suspend fun addCookie(cookie: Cookie)

    suspend fun post(
        uri: String,
        method: String,
        contentType: String,
        headers: Map<String, String>,
        redirect: Boolean,
        payload: Flow<ByteArray?>?
    ): ByteArray

    /** The id that the page's events carry. */
    fun tag(): String

    fun close()

    /** Makes the pages that a browser opens. */
    fun interface PageFactory {
        fun create(browser: PageProvider): PageRef
    }
}
