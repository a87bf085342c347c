/*
 * Switches DOM storage (localStorage and sessionStorage) on or off for the page's WebView from the
 * given flag.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class SetDomStorageLambda(private val owner: WebPage, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.webView.settings.domStorageEnabled = enabled
  }
}
