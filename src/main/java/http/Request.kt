/*
 * Holds the parts of an outgoing HTTP request: method, URL, optional text data, optional
 * multi-valued headers, a redirect flag and an optional byte-stream body. Equality and hashing
 * cover all six fields.
 */
package http

import kotlinx.coroutines.flow.Flow

class Request(
    val method: String,
    val url: String,
    val data: String?,
    val headers: Map<String, List<String>>?,
    val followRedirects: Boolean,
    val stream: Flow<ByteArray>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Request) return false

        if (method != other.method) return false
        if (url != other.url) return false
        if (data != other.data) return false
        if (headers != other.headers) return false
        if (followRedirects != other.followRedirects) return false
        // The stream is compared with its own equals, not by the bytes it would emit, because no
        // Flow is collected here.
        if (stream != other.stream) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the 31 multiplier, and a null data, headers or stream adds
        // 0, so requests equal under equals hash alike.
        var result = method.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (followRedirects.hashCode())
        result = 31 * result + (stream?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Request(method=$method, url=$url, data=$data, headers=$headers, followRedirects=$followRedirects, stream=$stream)"
    }
}
