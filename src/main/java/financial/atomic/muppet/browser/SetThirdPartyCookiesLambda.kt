/*
 * Sets whether this page's WebView accepts third-party cookies, then returns the same page so
 * further calls can be chained on it.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class SetThirdPartyCookiesLambda(private val owner: WebPage, private val enabled: Boolean) : suspend (CoroutineScope) -> WebPage {
  override suspend fun invoke(scope: CoroutineScope): WebPage =
    with(owner){ browser.cookieManager.setAcceptThirdPartyCookies(webView, enabled); this }
}
