package structuredcontent

import com.evdedex.lp_structured_content.logger.SCLogLevel

/**
 * Receives each message that StructuredContentLogger writes, with its level.
 */
interface StructuredContentLog {
    fun onLog(level: SCLogLevel, message: String)
}
