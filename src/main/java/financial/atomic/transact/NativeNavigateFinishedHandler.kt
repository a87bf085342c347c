/*
 * Re-emits a dispatched message through Transact.emitEvent using the NATIVE_NAVIGATE_FINISHED
 * event value and the message's payload.
 */
package financial.atomic.transact

import org.json.JSONObject

class NativeNavigateFinishedHandler(private val transact: Transact) :
    suspend (EventDispatcher.EventMessage) -> Unit {
    override suspend fun invoke(message: EventDispatcher.EventMessage) {
        // Only JSONObject payloads go on, and anything else ends the call.
        val payload = message.payload as? JSONObject
        payload?.let {
            transact.emitEvent(Transact.Event.NATIVE_NAVIGATE_FINISHED.value, it)
        }
    }
}
