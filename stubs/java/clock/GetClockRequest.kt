// Stand-in for the chat SDK's server-clock request (a vendor messaging SDK that asks its own server
// for its clock over a socket, to align message times; no registry serves it). No socket is open
// here: the body is built but never sent, and no clock comes.
package clock

import com.evdedex.messaging.controller.ConnectionsController
import messaging.BaseRequest
import org.json.JSONObject

class GetClockRequest(
    private val connections: ConnectionsController,
    connectionUrl: String?,
    private val brandId: String
) : BaseRequest(connectionUrl) {

    override fun getData(): String? = JSONObject().put("id", getRequestId()).put("brandId", brandId).toString()

    override fun getRequestName(): String? = "GetClockRequest"
}
