package financial.atomic.muppet

/**
 * A subscriber's handler: it is given the whole event when [withEvent] is set, else its payload.
 */
class EventHandler(private val handler: suspend (Nothing) -> Unit, private val withEvent: Boolean) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(event: MuppetBridgeBase.MuppetEvent) =
        (handler as suspend (Any?) -> Unit)(if (withEvent) event else event.payload)
}
