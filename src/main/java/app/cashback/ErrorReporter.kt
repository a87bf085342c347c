package app.cashback

import android.content.Context

/**
 * Reports an unexpected condition met while handling a response; hands the message to [ErrorLogger].
 */
object ErrorReporter {
    fun report(context: Context, message: String) {
        ErrorLogger.log(message)
    }
}
