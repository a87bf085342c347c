/*
 * Replaces the user-agent string that the page's WebView sends with its requests.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class SetUserAgentLambda(private val owner: WebPage, private val userAgent: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.webView.settings.userAgentString = userAgent
  }
}
