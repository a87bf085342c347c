/*
 * Passes the URL and cookie string to the page's emitNamed, without touching the cookie manager or
 * the WebView.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class StoreCookieLambda(private val owner: WebPage, private val url: String, private val cookie: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.emitNamed(url, cookie)
  }
}
