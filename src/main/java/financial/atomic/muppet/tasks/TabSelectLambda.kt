/*
 * Removes from the browser the page whose id equals the event payload, if any page matches.
 */
package financial.atomic.muppet.tasks

import financial.atomic.muppet.MuppetBridgeBase.MuppetEvent
import financial.atomic.muppet.impl.Browser

public class TabSelectLambda(private val browser: Browser) {
    public suspend fun invoke(event: MuppetEvent) {
        // Payload must be a String, or the cast throws.
        val page = browser.pages().firstOrNull { it.id() == event.payload as String }
        if (page != null) {
            browser.removePage(page)
        }
    }
}
