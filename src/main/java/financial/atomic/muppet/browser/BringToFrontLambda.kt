/*
 * Raises the page's WebView above its siblings and asks for input focus, returning whether focus
 * was taken.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class BringToFrontLambda(private val owner: WebPage) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean =
    with(owner.webView) {
      bringToFront()
      requestFocus()
    }
}
