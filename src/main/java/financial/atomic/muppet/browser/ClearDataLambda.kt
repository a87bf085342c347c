/*
 * Wipes the page's WebView state: its cache, including files on disk, its saved form data and its
 * back-forward history.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class ClearDataLambda(private val owner: WebPage)  : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val it = owner.webView
    it.clearCache(true) // Clear cache
    it.clearFormData() // Clear form data
    it.clearHistory()
  }
}
