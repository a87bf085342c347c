package com.evdedex.infra.log

/**
 * Log levels, most severe first: a level reaches the sink when it orders at or before the minimum
 * level. The abbreviation marks a level in a written log line; apiName is the level the Loggos
 * service is sent, in the lower case its analytics messages use ("info", "error").
 */
enum class LogLevel(val abbreviation: String, val apiName: String) {
    ERROR("E", "error"),
    WARNING("W", "warning"),
    INFO("I", "info"),
    DEBUG("D", "debug"),
    VERBOSE("V", "verbose")
}
