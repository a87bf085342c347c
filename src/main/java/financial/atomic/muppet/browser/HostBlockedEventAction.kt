package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage

/** Emits the `"hostblocked"` event of [owner]. */
internal class HostBlockedEventAction(private val owner: WebPage, private val value: String) {
    suspend fun run() {
        // The value is forwarded as given; no validation or formatting happens here.
        owner.emitEnum(WebPage.Event.hostblocked, value)
    }
}
