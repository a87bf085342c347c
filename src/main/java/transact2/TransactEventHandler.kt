/*
 * Routes incoming event JSON by its "type" field to the storage handlers or to Transact's show and
 * hide. Types not listed fall through and are ignored.
 */
package transact2

import financial.atomic.transact.Transact
import org.json.JSONObject

class TransactEventHandler(@JvmField val transact: Transact) {

    /**
     * A missing "type" throws JSONException out of this method before any dispatch.
     */
    suspend fun handleEvent(event: JSONObject) {
        val type = event.getString("type")

        when (type) {
            Transact.Event.STORAGE_GET.value -> handleStorageGet(transact, event)
            Transact.Event.STORAGE_PUT.value -> handleStoragePut(transact, event)
            Transact.Event.SHOW_VIEW.value -> transact.show()
            Transact.Event.HIDE_VIEW.value -> transact.hide()
        }
    }
}
