package app.logging2

import org.slf4j.Logger

/**
 * Returns true if trace logging is enabled for this logger.
 */
fun Logger.isTraceLoggable(): Boolean = isTraceEnabled
