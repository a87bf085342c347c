/*
 * Turns one module JSON object into its concrete Module subclass in two passes: first the module
 * name, then the whole object as the class that name maps to.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.util.HTTPRestClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ModuleJsonDeserializer : JsonDeserializer<Module?> {
	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Module? {
		// The "module" field selects the concrete Module subclass to parse into
		val moduleJson = json?.asJsonObject?.get("module")
		val customGson = HTTPRestClient.getCustomGson()
		// A null input, a missing module field or a name with no matching constant all give null
		// here, so the module itself deserializes to null.
		val moduleName = customGson.fromJson(moduleJson, ModuleName::class.java) ?: return null

		return customGson.fromJson(json, moduleName.clazz) as Module
	}
}
