/*
 * Loads an HTML string into the page's WebView.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class LoadHtmlLambda(private val owner: WebPage, private val html: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The "base64" encoding means the string must already be base64-encoded, not raw markup.
    owner.webView.loadData(html, "text/html", "base64")
  }
}
