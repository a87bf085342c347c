package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage

/** Drives [owner]'s WebView one page back, if it can go back. */
internal class GoBackAction(private val owner: WebPage) {
    suspend fun run() {
        // With no back history this is a silent no-op, not an error.
        if (owner.webView.canGoBack()) owner.webView.goBack()
    }
}
