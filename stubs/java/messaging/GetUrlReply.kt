// Stand-in for the chat SDK's answer to a file-URL request (a vendor messaging SDK that talks to its
// own server over a socket; no registry serves it): the relative path of the file and its
// temporary-URL parameters, under the answer's "body".
package messaging

import app.media.response.BaseResponse
import app.media.response.RelativePathResponse
import org.json.JSONObject

class GetUrlReply {
    class RelativePath(json: JSONObject) : BaseResponse(json) {
        val body = RelativePathResponse(json.optJSONObject("body"))
    }
}
