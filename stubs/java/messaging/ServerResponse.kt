// Stand-in for the chat SDK's generic socket response (a vendor messaging SDK that talks to its own
// server over a socket; no registry serves it): the answer's code and its body as text.
package messaging

import app.media.response.BaseResponse
import org.json.JSONObject

open class ServerResponse(json: JSONObject?) : BaseResponse(json) {
    /** The "body" of the answer as text; empty when there is none. */
    val body: String = json?.opt("body")?.toString().orEmpty()
}
