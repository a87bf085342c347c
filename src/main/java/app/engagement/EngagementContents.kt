/*
 * Holds the texts, animation flag, event type and credit factor that EngagementDialog displays and
 * passes on for analytics.
 */
package app.engagement

import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule

data class EngagementContents(
    val creditFactor: ProfilePageEventEngagementModule.CreditFactor?,
    val eventType: ProfilePageEventEngagementModule.EventType?,
    val showAnimation: Boolean,
    val titleText: String,
    val bodyText: String,
    val ctaText: String,
)
