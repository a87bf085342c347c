/*
 * Handles an auth-state event by calling clearPending on the shared Transact, then passing a
 * non-null JSON payload to handleResponse.
 */
package financial.atomic.transact

import financial.atomic.muppet.Emitter
import org.json.JSONObject

class AuthStateHandler(val transact: Transact): suspend (Emitter.Event<Any>) -> Unit {

    override suspend operator fun invoke(event: Emitter.Event<Any>) {

        transact.clearPending()

        // With a null payload, only clearPending has run.
        val payload: JSONObject? = event.payload as JSONObject?

        if(payload != null) {
            transact.handleResponse(payload)
        }

    }
}
