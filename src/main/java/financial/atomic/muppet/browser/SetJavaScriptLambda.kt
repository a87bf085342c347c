/*
 * Enables or disables JavaScript execution in the page's WebView according to the given flag.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class SetJavaScriptLambda(private val owner: WebPage, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.webView.settings.javaScriptEnabled = enabled
  }
}
