package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage

/** Drives [owner]'s WebView one page forward, if it can go forward. */
internal class GoForwardAction(private val owner: WebPage) {
    suspend fun run() {
        // With no forward history this silently does nothing, raising no error.
        if (owner.webView.canGoForward()) owner.webView.goForward()
    }
}
