package network.error

import app.cashback.ResourceText

/**
 * An error known only by its [message], with no server code.
 */
class ErrorMessage(val message: String) : ErrorDetails {
    override val errorCode: String = ""

    override val userFriendlyMessage: ResourceText = ResourceText(message)
}
