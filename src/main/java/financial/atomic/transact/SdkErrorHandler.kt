/*
 * Relays an SDK error: calls clearPending on the shared Transact, then re-emits a non-null JSON
 * payload as SDK_ERROR, and a null payload emits nothing.
 */
package financial.atomic.transact

import financial.atomic.muppet.Emitter
import org.json.JSONObject

class SdkErrorHandler(val transact: Transact): suspend (Emitter.Event<Any>) -> Unit {

    override suspend operator fun invoke(event: Emitter.Event<Any>) {
        transact.clearPending()

        val payload: JSONObject? = event.payload as JSONObject?

        if(payload != null) {
            transact.emitEvent(Transact.Event.SDK_ERROR.value, payload )
        }

    }
}
