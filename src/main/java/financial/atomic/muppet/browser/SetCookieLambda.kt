/*
 * Stores one cookie string for a URL in the cookie manager owned by the page's browser.
 */
package financial.atomic.muppet.browser

import callbacks.ContinuationCallback
import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class SetCookieLambda(private val owner: WebPage, private val url: String, private val cookie: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val cookieManager = owner.browser.cookieManager
    // Suspends until the cookie manager reports the result through its callback
    suspendCoroutine<Boolean> {
      // ContinuationCallback resumes the coroutine with the manager's Boolean result, which invoke
      // then drops, so callers get Unit either way.
      cookieManager.setCookie(url, cookie, ContinuationCallback(it))
    }
  }
}
