package com.calravex.util.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Deserializes the string to Date type.
 *
 * The input string is parsed against each of the supported
 * date format(s), and the first format that results in successful
 * date parsing populates the deserialized date value.
 */
class DateDeserializer : JsonDeserializer<Date> {

    /**
     * Deserializes the string into Date object. The date is parsed against each of
     * the date formats in succession, and the first successfully parsed value is returned.
     */
    override fun deserialize(
        element: JsonElement,
        arg1: Type,
        arg2: JsonDeserializationContext
    ): Date? {

        val dateAsString: String = element.asString

        // A new SimpleDateFormat is built on every call because instances are not thread-safe.
        // Order matters: parse accepts a matching prefix, so "yyyy-MM-dd" first would drop the
        // time.
        val dateFormats = listOf<SimpleDateFormat>(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        )

        // The lazy sequence stops at the first format that parses. The result is null when no
        // format matches.
        return dateFormats
            .asSequence()
            .mapNotNull { dateFormatter ->
                try {
                    dateFormatter.parse(dateAsString)
                } catch (e: ParseException) {
                    null
                }
            }
            .firstOrNull()
    }
}
