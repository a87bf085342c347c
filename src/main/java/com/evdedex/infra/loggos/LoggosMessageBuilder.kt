/*
 * Turns one log entry or one analytics event into a JSONObject for an upload batch, tagging log
 * records with the account id given at construction. Log entries become flat records with a
 * formatted time and a fresh random uid. Analytics events copy the user properties to the top
 * level and nest the event's own properties as a name and value array.
 */
package com.evdedex.infra.loggos

import app.analytics.AnalyticsEvent
import app.logging.AppLogger
import app.logging.LogEntry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * Formats messages according to the Loggos API
 */
class LoggosMessageBuilder(private val accountId: String) {

    /**
     * Builds JSON to send to Loggos from a Log object (error report).
     */
    fun buildLogJson(logLine: LogEntry) = JSONObject().apply {
        // A JSONException stops filling partway, and the partly filled object is still returned.
        try {
            put("context", "AndroidSdk")
            put("integrationVersion", "5.22.0")
            put("accountId", accountId)
            // Millisecond precision with a comma before the milliseconds, in the device's default
            // time zone.
            put("time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS", Locale.ENGLISH).format(logLine.timestamp))
            put("filename", logLine.tag)
            put("logLevel", logLine.level.apiName)
            put("title", logLine.message)
            put("msg", logLine.toString())
            // A new random id on every call, so building the same entry twice gives two different
            // uids.
            put("uid", UUID.randomUUID().toString())
        } catch (e: JSONException) {
            AppLogger.instance.logWarning(TAG, "Exception when serializing Logs to LoggosMessages", e)
        }
    }

    /**
     * Builds JSON to send to Loggos from a AnalyticsEvent.
     */
    fun buildAnalyticsJson(userProperties: HashMap<String, Any?>, analyticsEvent: AnalyticsEvent) = JSONObject().apply {
        put("context", "AndroidSdk")
        // Becomes error only when errorMessage is non-null and non-empty; an empty string keeps
        // info.
        var logLevel = "info"
        analyticsEvent.errorMessage?.let {
            if (it.isNotEmpty()) {
                put("error_message", it)
                logLevel = "error"
            }
        }
        put("logLevel", logLevel)

        // Written after context and logLevel, so a user property with either name replaces them;
        // the later event and event_properties puts in turn replace same-named user properties.
        for ((key, value) in userProperties) {
            put(key, value)
        }

        val eventPropertiesJson = buildEventJson(analyticsEvent)
        put("event", analyticsEvent.eventName)
        put("event_properties", eventPropertiesJson)
    }

    /**
     * Any exception is caught, so if a property fails, the array is never attached and only
     * event_name is left.
     */
    private fun buildEventJson(analyticsEvent: AnalyticsEvent) = JSONObject().apply {
        try {
            val array = JSONArray()

            put("event_name", analyticsEvent.eventName)

            val properties = analyticsEvent.properties

            // Example: properties a=1 and b=x become an array of two objects, name a with value 1
            // and name b with value x.
            properties.forEach {
                val property = JSONObject()
                property.put("name", it.key)
                property.put("value", it.value)
                array.put(property)
            }
            put("properties", array)
        } catch (e: Exception) {
            AppLogger.instance.logWarning(TAG, "Exception when serializing LPEvents to LoggosMessages", e)
        }
    }

    companion object {
        private const val TAG = "LoggosMessage"
    }
}
