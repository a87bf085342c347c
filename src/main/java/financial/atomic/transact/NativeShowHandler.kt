/*
 * Hands each dispatched message's payload to Transact.emitEvent under the NATIVE_SHOW event value.
 */
package financial.atomic.transact

import org.json.JSONObject

class NativeShowHandler(private val transact: Transact) :
    suspend (EventDispatcher.EventMessage) -> Unit {
    override suspend fun invoke(message: EventDispatcher.EventMessage) {
        val payload = message.payload as? JSONObject
        // Runs only when the payload is a JSONObject.
        payload?.let {
            transact.emitEvent(Transact.Event.NATIVE_SHOW.value, it)
        }
    }
}
