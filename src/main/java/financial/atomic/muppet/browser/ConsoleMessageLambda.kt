/*
 * Forwards the text of a WebView console message to the page's listeners as a console event.
 */
package financial.atomic.muppet.browser

import android.webkit.ConsoleMessage
import financial.atomic.muppet.WebPage
import kotlinx.coroutines.CoroutineScope

class ConsoleMessageLambda(private val owner: WebPage, private val message: ConsoleMessage?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A null message gives a null payload rather than throwing.
    owner.emitEnum(WebPage.Event.console, message?.message())
  }
}
