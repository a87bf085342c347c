package network.error

import app.cashback.ResourceText

/**
 * Details about an error.
 */
interface ErrorDetails {

    /**
     * The error code associated with
     * this error.
     */
    val errorCode: String

    /**
     * A user friendly error message.
     */
    val userFriendlyMessage: ResourceText
}
