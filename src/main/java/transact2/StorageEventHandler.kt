/*
 * Serves storage events from a web flow against the Transact preferences store. Values are kept as
 * strings, with JSON objects stored as their text, and a get answers by emitting STORAGE_RESPONSE
 * carrying the key and value.
 */
package transact2

import financial.atomic.transact.Transact
import org.json.JSONException
import org.json.JSONObject

suspend fun handleStorageGet(transact: Transact, event: JSONObject) {
    // A missing "key" throws JSONException, which propagates because only value parsing is caught.
    val key = event.getString("key")
    val stringValue = transact.preferencesStore().readString(key)
    // Stored JSON objects are sent back as objects, anything else as the raw string
    val value = try {
        // A null stored value becomes "", which fails to parse, so value falls back to null and
        // org.json's put then omits "value" from the response.
        JSONObject(stringValue ?: "")
    } catch(e: JSONException) {
        stringValue
    }
    val response = JSONObject()
        .put("key", key)
        .put("value", value)

    transact.emitEvent(Transact.Event.STORAGE_RESPONSE.value, response)
}

suspend fun handleStoragePut(transact: Transact, event: JSONObject) {
    val key = event.getString("key")
    // Object values are stored as serialized JSON text, and any other value is read as a string.
    val value = try {
        event.getJSONObject("value").toString()
    } catch(e: JSONException) {
        event.getString("value")
    }
    transact.preferencesStore().writeString(key, value)
}
