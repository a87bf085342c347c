/*
 * Reads the user-agent string the page's WebView currently uses, such as one set by
 * SetUserAgentLambda.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class UserAgentLambda(private val owner: WebPage) : suspend (CoroutineScope) -> String {
  override suspend fun invoke(scope: CoroutineScope): String = owner.webView.settings.userAgentString
}
