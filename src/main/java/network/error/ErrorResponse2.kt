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
    constructor(errorMessage: ErrorMessage) : this(networkError = errorMessage)

    override val errorCode: String get() = networkError.errorCode

    override val userFriendlyMessage: ResourceText get() = message ?: networkError.userFriendlyMessage

    /** The matched error, of whatever kind. */
    @get:JvmName("getServerErrorDetails")
    val serverError: ErrorDetails get() = networkError

    /**
     * The global server error that was matched, or null when the error is another kind.
     */
    fun getServerError(): CashGlobalServerError? = networkError as? CashGlobalServerError
}
