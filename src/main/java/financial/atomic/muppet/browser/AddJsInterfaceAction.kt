package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage

/** Registers [bridge] under [name] on [owner]'s WebView. */
internal class AddJsInterfaceAction(
    private val owner: WebPage, private val bridge: Any, private val name: String,
) {
    suspend fun run() {
        // Page scripts see the bridge only after the next (re)load.
        owner.webView.addJavascriptInterface(bridge, name)
    }
}
