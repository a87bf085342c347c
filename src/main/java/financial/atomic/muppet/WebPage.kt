package financial.atomic.muppet

import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.CameraPermissionFragment
import app.webview.WebViewChromeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import webview.NavigableWebView
import java.net.URL

/**
 * A muppet page run in an Android [WebView]; its events go out through the bridge base.
 */
class WebPage(val webView: WebView) : MuppetBridgeBase() {

    /** The events a page emits; listeners match them by name. */
    enum class Event { console, close, closed, dispatch, domcontentloaded, started, finished, load, locationchange, domchange, progress, popup, visible, hostblocked }

    /** The cookie store the page's web view uses. */
    class WebBrowser(val cookieManager: CookieManager)

    /** Opens popup pages in the same context as the page that asks for them. */
    class Provider(private val context: Context) {
        suspend fun awaitPage(): WebPage = withContext(Dispatchers.Main) { WebPage(WebView(context)) }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var owner: WebPage? = null

    /** Asks the user for the camera when the page wants video; with none, such requests are denied. */
    var cameraPermissionFragment: CameraPermissionFragment? = null

    val browser: WebBrowser by lazy { WebBrowser(CookieManager.getInstance()) }

    init {
        // Links open inside the page rather than in another app
        webView.webViewClient = WebViewClient()
        // Console messages, popups, closing and camera requests come back to this page
        webView.webChromeClient = WebViewChromeClient(this)
    }

    fun scope(): CoroutineScope = scope

    fun label(): String = "MuppetPage_${hashCode()}"

    fun view(): WebView = webView

    fun pageProvider(): Provider = Provider(webView.context)

    /** Shows this page over [owner]'s. */
    fun attach(owner: WebPage) {
        this.owner = owner
        (owner.webView.parent as? ViewGroup)?.addView(webView)
    }

    fun release() {
        owner = null
    }

    suspend fun loadUrl(url: String) = withContext(Dispatchers.Main) { webView.loadUrl(url) }

    suspend fun awaitUrl(): String = withContext(Dispatchers.Main) { webView.url ?: "" }

    /** Resolves [url] against the page's current address. */
    fun resolveAsync(url: String): Deferred<String> = scope.async {
        val base = awaitUrl()
        if (base.isEmpty()) url else URL(URL(base), url).toString()
    }

    suspend fun setEnabled(enabled: Boolean) = withContext(Dispatchers.Main) { webView.isEnabled = enabled }

    suspend fun setFocus(focused: Boolean) = withContext(Dispatchers.Main) {
        if (focused) webView.requestFocus() else webView.clearFocus()
    }

    /** Lets the user move through the page's history again. */
    suspend fun unlock() = withContext(Dispatchers.Main) {
        (webView as? NavigableWebView)?.navigable = true
    }

    suspend fun beforeClose() = withContext(Dispatchers.Main) { webView.stopLoading() }

    fun close() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        scope.cancel()
    }
}
