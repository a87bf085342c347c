package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import financial.atomic.muppet.impl.Page

/** Emits the `"finished"` event of [owner]. */
internal class FinishedEventAction(private val owner: WebPage, private val value: String) {
    suspend fun run() {
        // The value is emitted as given; nothing here formats or validates it.
        owner.emitEnum(Page.Event.finished, value)
    }
}
