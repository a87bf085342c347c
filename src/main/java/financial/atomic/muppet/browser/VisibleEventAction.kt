package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage

/** Emits the `"visible"` event of [owner]. */
internal class VisibleEventAction(private val owner: WebPage, private val value: String) {
    suspend fun run() {
        // The value is forwarded as given, with no parsing or checks.
        owner.emitEnum(WebPage.Event.visible, value)
    }
}
