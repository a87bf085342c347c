/*
 * Lets kotlinx.serialization read and write org.json JSONObject values by round-tripping them
 * through JSON text as a JsonElement. It works only with the Json format, because both directions
 * cast to the Json-specific encoder or decoder.
 */
package storage.bridge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

object JsonObjectSerializer : KSerializer<JSONObject> {

    /**
     * Reuses JsonObject's descriptor under the serial name "JSONObject", so the value is described
     * as a JSON object.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor(
        "JSONObject",
        JsonObject.serializer().descriptor,
    )

    override fun serialize(encoder: Encoder, value: JSONObject) {
        val jsonString = value.toString()
        val jsonElement = Json.parseToJsonElement(jsonString)
        (encoder as JsonEncoder).encodeJsonElement(jsonElement)
    }

    override fun deserialize(decoder: Decoder): JSONObject {
        val element = (decoder as JsonDecoder).decodeJsonElement()
        return JSONObject(element.toString())
    }
}
