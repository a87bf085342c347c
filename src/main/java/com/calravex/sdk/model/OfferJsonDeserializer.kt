/*
 * Builds a concrete Offer from a JSON object in two passes with the shared customGson. The first
 * pass reads the offerType field as an enum. The second pass parses the whole object as the class
 * that enum value names.
 */
package com.calravex.sdk.model

import com.calravex.sdk.util.HTTPRestClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class OfferJsonDeserializer : JsonDeserializer<Offer> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Offer? {
        val offerTypeJson = json?.asJsonObject?.get("offerType")
        val customGson = HTTPRestClient.customGson
        customGson.fromJson(offerTypeJson, OfferType::class.java)?.let { offerType ->
            return customGson.fromJson(json, offerType.clazz) as Offer
        }
        // Reached when json or its offerType field is absent, or when the field holds no matching
        // enum name.
        return null
    }

}
