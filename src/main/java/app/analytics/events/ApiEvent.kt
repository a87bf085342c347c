package app.analytics.events

import app.cashback.ResourceText
import com.calravex.R

/**
 * Generic API call event shared between [ApiSuccessEvent] and [ApiErrorEvent].
 */
sealed class ApiEvent(
    val apiPath: String,
    private val apiType: ResourceText = ResourceText(R.string.cash_api_type)
) : AnalyticsEvent
