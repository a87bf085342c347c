/*
 * A coroutine job that turns an event name string into a Transact.Event through EventParser and
 * emits it, with its JSON data, via the bridge host's transact dispatcher.
 */
package financial.atomic.transact

import android.util.Log
import storage.bridge.JsBridge
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class DispatchEventJob(
    private val host: JsBridge,
    private val eventName: String,
    private val data: JSONObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        try {
            val dispatcher = host.transact
            val event = EventParser.fromValue(eventName)
            dispatcher.emit(event, data)
        } catch (e: IllegalArgumentException) {
            // A name that no event matches is logged here, and nothing is emitted.
            Log.e("TransactEvents", "Invalid Event Type: ${eventName}", e)
        }
    }
}
