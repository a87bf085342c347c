package app.analytics

/**
 * One named property of an analytics event; the value is sent as given, null included.
 */
data class EventProperty(val key: String, val value: Any?)
