/*
 * Gson deserializer that reads the "rule" member, maps it to a Validation.Rule entry and decodes
 * the whole object as that entry's validator class.
 */
package com.calravex.creditbase.data.hostedapplication

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ValidationJsonDeserializer : JsonDeserializer<Validation?> {

    fun parseValidation(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Validation? {
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get("rule")
        // A plain Gson matches rule strings to the exact entry names, such as "INT_RANGE", with no
        // custom adapters.
        val gson = Gson()
        // A missing or unknown rule decodes to null.
        val fieldType = gson.fromJson(type, Validation.Rule::class.java) ?: return null
        return gson.fromJson(json, fieldType.clazz) as Validation
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Validation? {
        return parseValidation(json, typeOfT, context)
    }
}
