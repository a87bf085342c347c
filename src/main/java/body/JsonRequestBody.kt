package body

import requestbody.HttpRequestBody

/** A JSON body (an object or an array), sent as its text. */
class JsonRequestBody(private val json: Any) : HttpRequestBody<String>() {
    override fun get(): String = json.toString()

    override fun getContentType(): String = "application/json"

    override fun toString(): String = get()
}
