/*
 * Tracks the open browsers. Each added browser stays in a list until it emits
 * Browser.Event.closed, whose tag is matched against the list to remove it.
 */
package financial.atomic.muppet.impl

import api.BrowserRegistry
import api.PageProvider
import financial.atomic.muppet.MuppetBridgeBase

abstract class BrowserTracker : MuppetBridgeBase(), BrowserRegistry {

    private val browsers = mutableListOf<PageProvider>()

    fun getBrowsers(): List<PageProvider> {
        return this.browsers
    }

    fun addBrowser(browser: PageProvider) {
        this.browsers.add(browser)
        // Forget the browser once it reports itself closed
        browser.on(Browser.Event.closed) { id ->
            browsers.firstOrNull { it.tag() == id }?.let { removeBrowser(it) }
        }
    }

    fun removeBrowser(browser: PageProvider) {
        // Removes by equality, so a browser not in the list leaves it unchanged.
        this.browsers.remove(browser)
    }
}
