package com.evdedex.lpappointmentscheduler.logger

/**
 * Levels of the appointment scheduler's log lines handed to a logger.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
