/*
 * Wraps one browser page together with its HTTP clients, cookie jar, attributes and coroutine
 * scope. Construction queues initialize on the main dispatcher and builds a client whose plugins
 * force HTTPS, add default request settings and store cookies per page. A copy of that client that
 * does not follow redirects serves post calls with redirect off. close runs once: it waits for the
 * job, saves changed cookies, calls onClose, closes both clients, emits the closed event that
 * Browser listens for, and finally cancels the scope.
 */
package financial.atomic.muppet.impl

import api.PageProvider
import api.PageRef
import cookiejar.FileCookieJar
import cookiejar.FileCookieStorage
import cookiejar.needsEscaping
import environment.isLocal
import financial.atomic.muppet.MuppetBridgeBase
import financial.atomic.muppet.cookies.CookiePlugin
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.http.plugins.CookieConfig
import plugins.DefaultRequestPlugin
import app.http.plugins.ForceHttpsPlugin
import app.http.plugins.HostsConfig
import requests.request

abstract class Page(private val browser: PageProvider, private val data: Any?) : MuppetBridgeBase(), PageRef {

    enum class Event { console, close, closed, dispatch, domcontentloaded, started, finished, load, locationchange, domchange, progress, popup, visible, hostblocked }

    /**
     * Differs from tag(): this prefixed string is only returned by getTag, while the closed event
     * carries the plain hash code from tag().
     */
    private val tag = "MuppetPage_${hashCode()}"
    private val attributes = mutableMapOf<String, String>()
    /**
     * close awaits this, so the shutdown sequence does not start until something completes it.
     */
    private val job = CompletableDeferred<Unit>()
    private val client = HttpClient { configureClient(this@Page, this) }
    private val cookieJar = FileCookieJar()

    /**
     * A derived client with the same plugins and settings as client, but with redirects turned
     * off.
     */
    private val noRedirectClient = client.config {
        followRedirects = false
    }

    init {
        // Queued on the dispatcher rather than called inline, so initialize runs after the
        // constructor returns.
        CoroutineScope(Dispatchers.Main).launch { initialize() }
    }

    abstract suspend fun initialize()
    abstract override suspend fun navigate(uri: String)
    abstract override suspend fun goto(uri: String, headers: Map<String, String>, timeoutMs: Long): Deferred<*>
    abstract override suspend fun addCookie(cookie: Cookie)

    private var parent: PageRef? = null

    /**
     * Guards close, so a second call returns at once instead of launching the shutdown twice.
     */
    private var closing = false
    private val scope = CoroutineScope(Dispatchers.Default)
    private val urlFilters = mutableListOf<String>()

    fun getBrowser(): PageProvider = browser

    open suspend fun onClose() {
    }

    fun setParent(p: PageRef?) { parent = p }

    // Without filters every URL matches; otherwise the host has to end with one of them
    fun matchesUrl(uri: String): Boolean {
        val url = Url(uri)
        // Example: with the filter "example.com", the host "api.example.com" matches and
        // "example.org" does not.
        return if (urlFilters.isNotEmpty()) urlFilters.any { url.host.endsWith(it) } else true
    }

    fun getClient(): HttpClient = client
    fun getNoRedirectClient(): HttpClient = noRedirectClient

    fun getAttributes(): MutableMap<String, String> = attributes
    fun getJob(): CompletableDeferred<Unit> = job

    fun getCookieJar(): FileCookieJar = cookieJar

    fun getTag(): String = tag

    fun getScope(): CoroutineScope = scope

    override fun tag(): String {
        return hashCode().toString()
    }

    fun getData(): Any? {
        return this.data
    }

    final override fun close() {
        if (this.closing) return
        this.closing = true
        scope.launch(Dispatchers.Main) {
            job.await()
            // Cookies are written only when the jar reports changes, and before onClose runs and
            // the clients are closed.
            if (cookieJar.hasChanges()) {
                saveCookies()
            }
            onClose()
            client.close()
            noRedirectClient.close()
            // Emitted before the scope is cancelled, because this coroutine itself runs in that
            // scope.
            emitEnum(Event.closed, tag())
            scope.cancel()
        }
    }

    override suspend fun post(uri: String, method: String, contentType: String, headers: Map<String, String>, redirect: Boolean, payload: Flow<ByteArray?>?): ByteArray {
        // With redirect true the redirect-following client is used; with false it is
        // noRedirectClient, so a 3xx response is returned as is.
        return request(if (redirect) this.client else this.noRedirectClient, uri, method, contentType, headers, redirect, payload)
    }

    companion object {

        // Picks the encoding a raw cookie value needs: quoted values are unwrapped, unsafe characters force URI encoding
        private fun normalizeCookie(cookie: Cookie): Cookie {
            var value = cookie.value
            var enc = cookie.encoding
            when {
                cookie.encoding == CookieEncoding.RAW -> {
                    val v = cookie.value
                    when {
                        v.startsWith("\"") && cookie.value.endsWith("\"") -> {
                            value = v.substring(1).dropLast(1)
                            // Example: the RAW value abc wrapped in quotes becomes abc with
                            // DQUOTES, while quotes around a"b give a"b with URI_ENCODING.
                            enc = if (!value.contains("\"")) CookieEncoding.DQUOTES else CookieEncoding.URI_ENCODING
                        }
                        else -> {
                            val raw = cookie.value
                            // Unquoted RAW values keep their text, and the first character that
                            // needs escaping switches the encoding to URI_ENCODING; non-RAW
                            // cookies pass through unchanged.
                            for (ch in raw) {
                                if (needsEscaping(ch)) {
                                    enc = CookieEncoding.URI_ENCODING
                                    break
                                }
                            }
                        }
                    }
                }
            }
            return cookie.copy(value = value, encoding = enc)
        }

        suspend fun addCookies(page: Page, cookies: List<Cookie>) {
            for (c in cookies) {
                page.addCookie(c)
            }
        }

        private fun configureClient(page: Page, config: HttpClientConfig<*>) {
            config.install(ForceHttpsPlugin) { configureHosts(this) }
            config.install(DefaultRequestPlugin)
            // Cookie storage is a FileCookieStorage bound to this page, which normalizes each
            // cookie with normalizeCookie.
            config.install(CookiePlugin) { installCookieHandler(page, ::normalizeCookie, this) }
        }

        private fun configureHosts(hosts: HostsConfig) {
            // The hosts set is just localhost when isLocal() is true, and empty otherwise.
            hosts.hosts = if (isLocal()) setOf("localhost") else emptySet()
        }

        private fun installCookieHandler(page: Page, normalize: (Cookie) -> Cookie, cookies: CookieConfig) {
            cookies.storage = FileCookieStorage(page, normalize)
        }
    }
}
