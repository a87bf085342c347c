package network.error

import app.cashback.ResourceText

/**
 * The error that a failed API call ends in: the matched error, with the server's message where it
 * sent one, else the error's own message.
 */
class ErrorResult(
    val networkError: ErrorDetails,
    private val message: ResourceText? = null
) : ApiError {
    override fun getErrorCode(): String = networkError.errorCode

    override fun getUserFriendlyMessage(): ResourceText = message ?: networkError.userFriendlyMessage
}
