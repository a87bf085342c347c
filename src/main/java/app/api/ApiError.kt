/*
 * Carries an HTTP status code, the raw error body and an optional cause as error details.
 */
package app.api

import app.cashback.ResourceText
import network.error.ErrorDetails

class ApiError(
    val statusCode: Int,
    val errorBody: String,
    val cause: Exception? = null
) : ErrorDetails {
    override val userFriendlyMessage: ResourceText = ResourceText("")
    override val errorCode: String = "10"
}
