package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage

/** Emits the `"finished"` event of [owner]. */
internal class FinishedEventAction(private val owner: WebPage, private val value: String) {
    suspend fun run() {
        // The value is emitted as given; nothing here formats or validates it.
        owner.emitEnum(WebPage.Event.finished, value)
    }
}
