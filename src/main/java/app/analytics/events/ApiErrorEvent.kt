/*
 * Analytics event for a failed server API call, carrying its path, an error message and an error
 * code.
 */
package app.analytics.events

import app.cashback.ResourceText
import com.calravex.R

class ApiErrorEvent(
    apiPath: String,
    val errorMessage: ResourceText,
    val errorCode: String
) : ApiEvent(apiPath) {
    override val eventName = ResourceText(R.string.event_name_cash_api_server_error)
}
