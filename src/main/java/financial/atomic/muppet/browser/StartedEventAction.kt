package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage

/** Emits the `"started"` event of [owner]. */
internal class StartedEventAction(private val owner: WebPage, private val value: String) {
    suspend fun run() {
        // The value is emitted unchanged; this action adds no formatting or checks.
        owner.emitEnum(WebPage.Event.started, value)
    }
}
