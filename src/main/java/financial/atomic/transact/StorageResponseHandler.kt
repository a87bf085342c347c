package financial.atomic.transact

import org.json.JSONObject

class StorageResponseHandler(val transact: Transact): suspend (Emitter.Event) -> Unit {

    override suspend operator fun invoke(event: Emitter.Event) {
        // Pending is cleared first, even when a null payload emits nothing.
        transact.clearPending()

        val payload: JSONObject? = event.payload as JSONObject?

        if(payload != null) {
            transact.emitEvent(Transact.Event.STORAGE_RESPONSE.value, payload)
        }

    }
}
