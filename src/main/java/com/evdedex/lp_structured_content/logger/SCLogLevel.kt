package com.evdedex.lp_structured_content.logger

/**
 * Levels of the structured-content log lines handed to a listener.
 */
enum class SCLogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
