/*
 * Central logger that keeps every entry in a 100-entry in-memory buffer and forwards it to a sink
 * under the fixed tag "EvdeDex". Each level has a plain method and a log* method that takes a
 * throwable. The *Flow variants join the tag and the flow's apiName with "::" before delegating.
 * Entries are buffered whatever their level, but the sink is called only when the entry level
 * compares at or below minLevel. Errors with a code prefix the message with the code name and,
 * once Infra is initialized, ask it to upload an error report.
 */
package app.logging

import com.evdedex.infra.Infra
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.FlowTags
import com.evdedex.infra.log.LogLevel

object AppLogger {
    /**
     * The logger itself, for callers that read it as AppLogger.instance.
     */
    @JvmField
    val instance: AppLogger = this

	/**
	 * Destination for entries that pass the minLevel check; entries are buffered whether or not
	 * they reach it.
	 */
	private var sink: LogSink = DefaultLogSink()
    /**
     * Holds the latest 100 entries of any level; older ones are dropped as new ones arrive (see
     * LogBuffer.add).
     */
    private val buffer = LogBuffer(100)
    /**
     * Threshold for sink output: an entry reaches the sink when its level is at or below this
     * value in LogLevel's ordering.
     */
    private var minLevel: LogLevel = LogLevel.INFO
    /**
     * Read only by maskValue.
     */
    private var maskSensitive = true

    init {
        // The banner is the first buffered entry, so it is the first evicted once 100 further
        // entries have been added.
        buffer.add(LogEntry(minLevel, "EvdeDex", "== Start of EvdeDex Logs ==", null))
    }

    fun debug(tag: String, message: String) = logDebug(tag, message, null)

    fun logDebug(tag: String, message: String, throwable: Throwable?) {
	    val logEntry = LogEntry(LogLevel.DEBUG, tag, message, throwable)
        buffer.add(logEntry)
        if (logEntry.level <= minLevel) {
            // The sink tag is always "EvdeDex"; the caller's tag goes into the message in
            // double brackets.
            sink.debug("EvdeDex", "[[$tag]]  $message", throwable)
        }
    }

    /**
     * For example, tag "Pay" with a flow whose apiName is "checkout" is logged under the tag
     * "Pay::checkout".
     */
    fun debugFlow(tag: String, flowTag: FlowTags, message: String) = logDebug("$tag::${flowTag.apiName}", message, null)

    fun warn(tag: String, message: String) = logWarning(tag, message, null)

    fun logWarning(tag: String, message: String, throwable: Throwable?) {
	    val logEntry = LogEntry(LogLevel.WARNING, tag, message, throwable)
        buffer.add(logEntry)
        if (logEntry.level <= minLevel) {
            sink.warning("EvdeDex", "[[$tag]]  $message", throwable)
        }
    }

    fun verboseFlow(tag: String, flowTag: FlowTags, message: String) = logWarning("$tag::${flowTag.apiName}", message, null)

    fun errorFlowWithException(tag: String, flowTag: FlowTags, errCode: ErrorCode, message: String, exception: Throwable) {
        logError("$tag::${flowTag.apiName}", errCode, message, exception)
    }

    fun infoFlowWithException(tag: String, flowTag: FlowTags, message: String, exception: Throwable) {
        logInfo("$tag::${flowTag.apiName}", message, exception)
    }

    fun verboseFlowWithException(tag: String, flowTag: FlowTags, message: String, exception: Throwable) {
        logWarning("$tag::${flowTag.apiName}", message, exception)
    }

    fun verbose(tag: String, message: String) = logVerbose(tag, message, null)

    fun logVerbose(tag: String, message: String, throwable: Throwable?) {
	    val logEntry = LogEntry(LogLevel.VERBOSE, tag, message, throwable)
        buffer.add(logEntry)
        if (logEntry.level <= minLevel) {
            sink.verbose("EvdeDex", "[[$tag]]  $message", throwable)
        }
    }

    fun info(tag: String, message: String) = logInfo(tag, message, null)

    fun logInfo(tag: String, message: String, throwable: Throwable?) {
	    val logEntry = LogEntry(LogLevel.INFO, tag, message, throwable)
        buffer.add(logEntry)
        if (logEntry.level <= minLevel) {
            sink.info("EvdeDex", "[[$tag]]  $message", throwable)
        }
    }

    fun infoFlow(tag: String, flowTag: FlowTags,  message: String) = logInfo("$tag::${flowTag.apiName}", message, null)

    fun errorWithCode(tag: String, errCode: ErrorCode, message: String) = logError(tag, errCode, message, null)

    /**
     * An error without a code: buffered and sent to the sink like any other error entry.
     */
    fun error(tag: String, message: String) {
        val logEntry = LogEntry(LogLevel.ERROR, tag, message, null)
        buffer.add(logEntry)
        if (logEntry.level <= minLevel) {
            sink.error("EvdeDex", "[[$tag]]  $message", null)
        }
    }

    fun logError(tag: String, errCode: ErrorCode, message: String, throwable: Throwable?) {
        // The buffered message carries the code prefix too, for example "[X] msg" for a code named
        // X, so getEntriesAtLevel returns it with the code.
        val logEntry = LogEntry(LogLevel.ERROR, tag, "[${errCode.name}] $message", throwable)
        buffer.add(logEntry)
        if (logEntry.level <= minLevel) {
            sink.error("EvdeDex", "[[$tag]]  [${errCode.name}] $message", throwable)
        }

        // Only coded errors (logError and the methods that call it) request an upload; error(tag,
        // message) does not, and nothing is requested before Infra reports isInitialized.
        Infra.instance.apply {
            if (isInitialized) {
                loggos.uploadErrorReport()
            }
        }
    }

    fun errorFlow(tag: String, flowTag: FlowTags, errCode: ErrorCode, message: String) =
        logError("$tag::${flowTag.apiName}", errCode, message, null)

    fun getEntriesAtLevel(level: LogLevel): List<LogEntry> {
        // Returns a new list; LogBuffer.filterByLevel decides which levels are included.
        return buffer.filterByLevel(level)
    }

    // When masking is on, non-empty values are replaced by asterisks; empty stays empty and null stays null
    fun maskValue(value: Any?): String? {
        return if (maskSensitive) value?.toString()?.let { if (it == "") "" else "********" } else value?.toString()
    }
}
