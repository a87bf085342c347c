package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage

/** Emits the `"locationchange"` event of [owner]. */
internal class LocationChangeAction(private val owner: WebPage, private val url: String) {
    suspend fun run() {
        // The URL is passed through unchanged as the event's value.
        owner.emitEnum(WebPage.Event.locationchange, url)
    }
}
