/*
 * Gson deserializer that reads a field's "type" member, maps it to a FieldType entry and decodes
 * the whole object as that entry's class.
 */
package com.calravex.creditbase.data.hostedapplication

import com.calravex.sdk.util.HTTPRestClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fields.FormField
import java.lang.reflect.Type

class FieldJsonDeserializer : JsonDeserializer<FormField?> {

    fun parseField(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FormField? {
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get("type")
        // The custom Gson from HTTPRestClient decodes both parts; the passed-in context is not
        // used.
        val gson = HTTPRestClient.getCustomGson()
        // A missing or unrecognised type decodes to null.
        val fieldType = gson.fromJson(type, FieldType::class.java) ?: return null
        // Throws ClassCastException unless the chosen class implements FormField.
        return gson.fromJson(json, fieldType.clazz) as FormField
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FormField? {
        return parseField(json, typeOfT, context)
    }
}
