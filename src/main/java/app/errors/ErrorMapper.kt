/*
 * Turns error details into a user message, and uses the generic unknown-network-error string when
 * the given message is blank.
 */
package app.errors

import app.cashback.ResourceText
import com.calravex.R
import network.error.ErrorDetails

class ErrorMapper {
    fun toUserMessage(errorInfo: ErrorDetails): ResourceText =
        if (errorInfo.userFriendlyMessage.isBlank()) {
            ResourceText(R.string.error_network_unknown)
        } else {
            errorInfo.userFriendlyMessage
        }
}
