package com.calravex.creditbase.data.hostedapplication

import binding.BindingHelper
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ValidationJsonDeserializer : JsonDeserializer<Validation?> {

    fun parseValidation(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Validation? {
        val jsonObject = json?.asJsonObject
        // The "rule" member, not "type", selects the validator class.
        val type = jsonObject?.get("rule")
        // A plain Gson instance is used here, so no custom adapters apply, unlike in field
        // parsing.
        val gson = Gson()
        // A missing or unknown rule decodes to null, so nothing is bound.
        val fieldType = gson.fromJson(type, Validation.Rule::class.java) ?: return null
        BindingHelper.bind(gson.fromJson(json, fieldType.clazz))
        return null
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Validation? {
        return parseValidation(json, typeOfT, context)
    }
}
