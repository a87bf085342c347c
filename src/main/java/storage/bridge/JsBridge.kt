/*
 * Receives events from page JavaScript, turns their data into JSONObject payloads, and launches
 * transact.dispatchEvent on the main dispatcher in transact's scope.
 */
package storage.bridge

import android.util.Base64
import android.webkit.JavascriptInterface
import financial.atomic.transact.Transact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class JsBridge(val transact: Transact) {
    @JavascriptInterface
    fun emit(type: String, data: String): Job {
        // Parsing runs on the calling thread before the launch, so malformed JSON throws to the
        // JavaScript caller rather than inside the coroutine.
        val payload = JSONObject(data)
        return transact.scope().launch(Dispatchers.Main) {
            transact.dispatchEvent(type, payload)
        }
    }

    // The data is Base64-encoded JSON holding an "event" name and an optional "payload" object.
    @JavascriptInterface
    fun handleAction(data: String) {
        val decodedBytes = Base64.decode(data.toByteArray(), Base64.DEFAULT)
        val decodedString = String(decodedBytes)
        with(JSONObject(decodedString)) {
            val event = getString("event")
            val payload = optJSONObject("payload")
            payload.toString()
            // A missing or non-object "payload" becomes an empty object, so dispatchEvent never
            // receives null.
            val eventPayload = payload ?: JSONObject()
            transact.scope().launch(Dispatchers.Main) {
                transact.dispatchEvent(event, eventPayload)
            }
        }
    }
}
