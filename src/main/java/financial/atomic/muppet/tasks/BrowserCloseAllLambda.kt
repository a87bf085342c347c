/*
 * Closes every page of a browser, detaching and removing each from the page list before closing
 * it, then emits the browser-closed event.
 */
package financial.atomic.muppet.tasks

import financial.atomic.muppet.impl.Browser
import financial.atomic.muppet.impl.BrowserClosedEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class BrowserCloseAllLambda(private val browser: Browser) {
    public suspend fun invoke(scope: CoroutineScope) {
        val iterator = browser.pages().iterator()
        while (iterator.hasNext()) {
            val page = iterator.next()
            browser.detachPage(page, true)
            iterator.remove()
            page.close()
        }
        // Launched in a new main-dispatcher scope, so invoke returns without waiting for the
        // event.
        CoroutineScope(Dispatchers.Main).launch {
            BrowserClosedEmitter(browser).invoke()
        }
    }
}
