// Stand-in for the chat SDK's upload-URL request body (a vendor messaging SDK that talks to its own
// server over a socket; no registry serves it): the file's name and size under the request id.
package messaging

import org.json.JSONObject

class FileUploadData(private val fileName: String?, private val fileSize: Int) {
    fun toJson(requestId: Long): String = JSONObject()
        .put("id", requestId)
        .put("body", JSONObject().put("fileName", fileName).put("fileSize", fileSize))
        .toString()
}
