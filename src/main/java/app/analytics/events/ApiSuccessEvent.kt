/*
 * Analytics event for a successful server API call, identified only by its path.
 */
package app.analytics.events

import app.cashback.ResourceText
import com.calravex.R

class ApiSuccessEvent(
    apiPath: String
) : ApiEvent(apiPath) {
    override val eventName = ResourceText(R.string.event_name_cash_api_success)
}
