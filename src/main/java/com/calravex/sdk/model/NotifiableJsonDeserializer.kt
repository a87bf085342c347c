/*
 * Gson deserializer that picks a concrete Notifiable class from the notificationType field, then
 * parses the whole object as that class.
 */
package com.calravex.sdk.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Picks the concrete [Notifiable] class from the "notificationType" field,
 * falling back to [UnhandledNotification].
 */
class NotifiableJsonDeserializer : JsonDeserializer<Notifiable> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Notifiable =
        Gson().run {
            // A missing or unrecognised notificationType becomes null and selects
            // UnhandledNotification; a new default Gson is used, so adapters registered on the
            // caller's Gson do not apply here.
            fromJson(
                json,
                fromJson(
                    json?.asJsonObject?.get("notificationType"),
                    NotificationType::class.java
                )?.clazz ?: UnhandledNotification::class.java
            ) as Notifiable
        }
}
