package formatter

import app.cashback.ResourceText
import network.error.ErrorDetails

/**
 * Turns an API error into the message shown to the user: its user friendly message.
 */
class ErrorMessageFormatter {
    fun format(error: ErrorDetails): ResourceText = error.userFriendlyMessage
}
