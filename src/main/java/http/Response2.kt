/*
 * Wraps an HTTP response whose body arrives as a flow of byte chunks and renders it as a JSON
 * object of status and headers, optionally with the body as text. toJson reads only status and
 * headers. toJsonWithBody suspends until collectBytes has gathered the whole flow. Equality and
 * hashing are hand-written over the three private fields.
 */
package http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import plugins.BoosterStep
import util.json
import java.util.Locale

data class Response2(
        private val statusCode: Int,
        private val headers: Map<String, List<String>>,
        private val body: Flow<ByteArray>
) {

    // Concatenates all chunks of the body into one array
    suspend fun collectBytes(): ByteArray {
        // Listing the chunks first lets their total size be summed before one array is allocated;
        // chunks of 3 and 5 bytes give an 8-byte array with the second copied at offset 3.
        val chunks = body.toList()
        var size = 0
        for (chunk in chunks) {
            size += chunk.size
        }
        val result = ByteArray(size)
        var offset = 0
        for (chunk in chunks) {
            chunk.copyInto(result, offset)
            offset += chunk.size
        }
        return result
    }

    fun toJson(): JsonObject {
        val filteredHeaders = mutableMapOf<String, JsonElement>()
        headers.forEach {
            // The lowercased name is used only for matching; the output keeps the original key.
            val headerName = it.key.lowercase(Locale.ROOT)
            val headerValue = it.value
            // Headers with an empty value list are left out of the JSON.
            if (headerValue.isNotEmpty()) {
                // Cookie values are joined with ';' and all others with ','; for example, accept
                // values [a, b] become "a,b".
                val joinHeader = if (headerName == "cookie") ";" else ","
                // Set-Cookie keeps each value as its own array element instead of joining them.
                if (headerName == "set-cookie") {
                    filteredHeaders[it.key] = JsonArray(
                            it.value.map { value -> value.json }
                    )
                } else if (headerName in BoosterStep.singleValueHeaders()) {
                    // For names in BoosterStep.singleValueHeaders, only the last value is kept.
                    filteredHeaders[it.key] = it.value.last().json
                } else {
                    filteredHeaders[it.key] = it.value.joinToString(joinHeader).json
                }
            }
        }
        return JsonObject(
                mapOf(
                        "status" to (statusCode.json),
                        "headers" to JsonObject(filteredHeaders)
                )
        )
    }

    suspend fun toJsonWithBody(): JsonObject {
        // Adds the body under data, decoded as UTF-8 after collectBytes collects the flow.
        return JsonObject(this.toJson() + ("data" to collectBytes().decodeToString().json))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response2) return false

        if (statusCode != other.statusCode) return false
        if (headers != other.headers) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = statusCode.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "Response(status=$statusCode, headers=$headers, body=$body)"
    }
}
