/*
 * Empties only the back-forward history of the page's WebView, leaving cache and form data in
 * place.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class ClearHistoryLambda(private val owner: WebPage) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.webView.clearHistory()
  }
}
