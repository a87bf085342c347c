/*
 * Relays an evaluate response: calls clearPending on the shared Transact, then re-emits a non-null
 * JSON payload as EVALUATE_RESPONSE, and a null payload emits nothing.
 */
package financial.atomic.transact

import financial.atomic.muppet.Emitter
import org.json.JSONObject

class EvaluateResponseHandler(val transact: Transact): suspend (Emitter.Event<Any>) -> Unit {

    override suspend operator fun invoke(event: Emitter.Event<Any>) {
        transact.clearPending()

        val payload: JSONObject? = event.payload as JSONObject?

        if(payload != null) {
            transact.emitEvent(Transact.Event.EVALUATE_RESPONSE.value, payload)
        }

    }
}
