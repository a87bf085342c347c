package com.evdedex.infra.log

/**
 * Log levels, most severe first: a level reaches the sink when it orders at or before the minimum
 * level. The abbreviation marks a level in a written log line.
 */
enum class LogLevel(val abbreviation: String) {
    ERROR("E"),
    WARNING("W"),
    INFO("I"),
    DEBUG("D"),
    VERBOSE("V")
}
