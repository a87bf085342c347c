/*
 * Runs the page's pre-close step, emits a close event carrying the page's label, then closes the
 * page, in that order.
 */
package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class CloseLambda(private val owner: WebPage) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.beforeClose()
    owner.emitEnum(WebPage.Event.close, owner.label())
    owner.close()
  }
}
