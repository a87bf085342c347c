// Stand-in for the chat SDK's download-URL request body (a vendor messaging SDK that talks to its
// own server over a socket; no registry serves it): the file's id under the request id.
package messaging

import org.json.JSONObject

class FileDownloadData(private val fileId: String?) {
    fun toJson(requestId: Long): String = JSONObject()
        .put("id", requestId)
        .put("body", JSONObject().put("fileId", fileId))
        .toString()
}
