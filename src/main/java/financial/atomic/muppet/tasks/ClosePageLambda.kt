/*
 * Removes from the tracker the browser whose id equals the event payload; does nothing if none
 * matches.
 */
package financial.atomic.muppet.tasks

import financial.atomic.muppet.MuppetBridgeBase.MuppetEvent
import financial.atomic.muppet.impl.BrowserTracker

public class ClosePageLambda(private val tracker: BrowserTracker) {
    public suspend fun invoke(event: MuppetEvent) {
        // A payload that is not a String makes this cast throw.
        val browser = tracker.browsers().firstOrNull { it.id() == event.payload as String }
        if (browser != null) {
            tracker.removeBrowser(browser)
        }
    }
}
