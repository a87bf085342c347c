package financial.atomic.muppet.impl

/** Sends the browser's closed event, carrying its tag, to the browser's listeners. */
class BrowserClosedEmitter(private val browser: Browser) {
    suspend fun invoke() {
        browser.emitEnum(Browser.Event.closed, browser.tag())
    }
}
