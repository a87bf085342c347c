package network.error

import app.cashback.ResourceText
import com.calravex.cashbase.data.model.error.CashGlobalServerError

/**
 * The error that a failed API call ends in: the matched error, with the server's message where it
 * sent one, else the error's own message.
 */
class ErrorResponse2(
    val networkError: ErrorDetails,
    private val message: ResourceText? = null
) : ApiError {
    override fun getErrorCode(): String = networkError.errorCode

    override fun getUserFriendlyMessage(): ResourceText = message ?: networkError.userFriendlyMessage

    /**
     * The global server error that was matched, or null when the error is another kind.
     */
    fun getServerError(): CashGlobalServerError? = networkError as? CashGlobalServerError
}
