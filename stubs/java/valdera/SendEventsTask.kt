// Stand-in for the chat SDK's event-manager upload task (a vendor messaging SDK that posts the
// cached events to its own server; no registry serves it). There is no server here: an executed
// task fails at once as not connected, so the events stay cached.
package valdera

import com.evdedex.infra.HttpCallback
import org.json.JSONObject

class SendEventsTask(
    private val domain: String?,
    private val brandId: String,
    private val token: String,
    private val events: List<JSONObject>,
    private val extraParams: List<JSONObject>?,
    private val callback: HttpCallback<String, Exception>
) {
    fun execute() {
        callback.onError(IllegalStateException("No event manager server"))
    }
}
