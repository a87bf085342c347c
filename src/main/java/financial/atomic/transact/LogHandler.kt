/*
 * Relays dispatched messages to Transact.emitEvent under the LOG event value.
 */
package financial.atomic.transact

import org.json.JSONObject

class LogHandler(private val transact: Transact) : suspend (EventDispatcher.EventMessage) -> Unit {
    override suspend fun invoke(message: EventDispatcher.EventMessage) {
        // Null or non-JSONObject payloads are ignored without any error.
        val payload = message.payload as? JSONObject

        payload?.let {
            transact.emitEvent(Transact.Event.LOG.value, it)
        }
    }
}
