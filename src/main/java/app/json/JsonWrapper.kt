package app.json

import mapping.JsonVisitor
import org.json.JSONObject

/**
 * Exposes the wrapped JSON object as [payload]; binding does nothing, and [kind] and [toString] are empty.
 */
class JsonWrapper(jsonObject: JSONObject) : JsonBase(jsonObject) {
    /**
     * Holds the same reference handed to JsonBase, not a copy.
     */
    val payload: JSONObject = jsonObject
    override fun bind(mapper: JsonVisitor) = Unit
    override fun kind(): String = ""
    override fun toString(): String = ""
}
